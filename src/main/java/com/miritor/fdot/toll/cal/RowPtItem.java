/*
 * Holds one row of values, almost all of them text plus one tblExits reference, set through a
 * single 20-argument constructor and then read or replaced field by field through getters and
 * setters. Nothing is checked, converted or derived, so every value comes back exactly as it was
 * stored, null included. The only behaviour beyond storage is toString, which returns the name
 * alone.
 */
package com.miritor.fdot.toll.cal;

import com.miritor.fdot.bll.tblExits;

public class RowPtItem {
	
	private String startPointName;
	private String startPointExitNum;
	private String name;
	private String payMethod;
	private String boundType;
	private String recordType;
	private String facility;
	private String endFacility;
	private String facilityStartServerID;
	private String facilityEndServerID;
	/**
	 * The only field that is not a String; the getter returns the same reference it was given, so
	 * later changes to that tblExits object show through this row.
	 */
	private tblExits info;
	private String ptType;
	/**
	 * exitNum and exitNumber are separate fields filled from separate constructor arguments;
	 * neither is derived from the other.
	 */
	private String exitNum;
	private String exitNumber;
	private String dirLabel;
	/**
	 * isHeader, isStartPt and displayHighToLow are kept as text rather than booleans, so readers
	 * must compare strings to interpret them.
	 */
	private String isHeader;
	private String isStartPt;
	private String displayHighToLow;
	private String milePost;
	private String elementID;
	

	/**
	 * Argument order differs from field order: dirLabel comes last, after elementID. Every
	 * argument but info is a String, so swapped arguments still compile and simply land in the
	 * wrong fields.
	 */
	public RowPtItem(String startPointName, String startPointExitNum, String name, String payMethod, String boundType, String recordType, String facility, String endFacility, String facilityStartServerID, String facilityEndServerID, tblExits info, String ptType, String exitNum, String exitNumber, String isHeader, String isStartPt, String displayHighToLow, String milePost, String elementID, String dirLabel)
	{
		this.startPointName = startPointName;
		this.startPointExitNum = startPointExitNum;
		this.name = name;
		this.payMethod = payMethod;
		this.boundType = boundType;
		this.recordType = recordType;
		this.facility = facility;
		this.endFacility = endFacility;
		this.facilityStartServerID = facilityStartServerID;
		this.facilityEndServerID = facilityEndServerID;
		this.info = info;
		this.ptType = ptType;
		this.exitNum = exitNum;
		this.exitNumber = exitNumber;
		this.dirLabel = dirLabel;
		this.isHeader = isHeader;
		this.isStartPt = isStartPt;
		this.displayHighToLow = displayHighToLow;
		this.milePost = milePost;
		this.elementID = elementID;
	}
	
	public String getStartPointName() {
		return startPointName;
	}
	
	public String getStartPointExitNum() {
		return startPointExitNum;
	}
	
	public String getName() {
		return name;
	}

	public String getPayMethod() {
		return payMethod;
	}
	
	public String getBoundType() {
		return boundType;
	}

	public String getRecordType() {
		return recordType;
	}
	
	public String getFacility() {
		return facility;
	}
	
	public String getEndFacility() {
		return endFacility;
	}
	public String getFacilityStartServerID() {
		return facilityStartServerID;
	}
	public String getFacilityEndServerID() {
		return facilityEndServerID;
	}
	
	public tblExits getInfo() {
		return info;
	}

	public String getPtType() {
		return ptType;
	}
	public String getExitNum() {
		return exitNum;
	}
	
	public String getExitNumber() {
		return exitNumber;
	}
	public String getDirLabel() {
		return dirLabel;
	}
	
	public String getIsHeader() {
		return isHeader;
	}
	
	public String getIsStartPt() {
		return isStartPt;
	}
	
	public String getDisplayHighToLow() {
		return displayHighToLow;
	}
	
	public String getMilePost() {
		return milePost;
	}
	
	public String getElementID() {
		return elementID;
	}
	
	
	/**
	 * Setters assign without any check, so a row can be changed after construction and every
	 * holder of the same object sees the new value.
	 */
	public void setStartPointName(String startPointName) {
		this.startPointName = startPointName;
	}
	
	public void setStartPointExitNum(String startPointExitNum) {
		this.startPointExitNum = startPointExitNum;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}
	
	public void setBoundType(String boundType) {
		this.boundType = boundType;
	}
	
	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}
	
	public void setFacility(String facility) {
		this.facility = facility;
	}
	
	public void setEndFacility(String endFacility) {
		this.endFacility = endFacility;
	}
	
	public void setFacilityStartServerID(String facilityStartServerID) {
		this.facilityStartServerID = facilityStartServerID;
	}
	
	public void setFacilityEndServerID(String facilityEndServerID) {
		this.facilityEndServerID = facilityEndServerID;
	}
	
	public void setInfo(tblExits info) {
		this.info = info;
	}
	
	public void setPtType(String ptType) {
		this.ptType = ptType;
	}
	
	public void setExitNum(String exitNum) {
		this.exitNum = exitNum;
	}
	
	public void setExitNumber(String exitNumber) {
		this.exitNumber = exitNumber;
	}
	
	public void setDirLabel(String dirLabel) {
		this.dirLabel = dirLabel;
	}
	
	public void setIsHeader(String isHeader) {
		this.isHeader = isHeader;
	}
	
	public void setIsStartPt(String isStartPt) {
		this.isStartPt = isStartPt;
	}
	
	public void setDisplayHighToLow(String displayHighToLow) {
		this.displayHighToLow = displayHighToLow;
	}
	
	public void setMilePost(String milePost) {
		this.milePost = milePost;
	}
	
	public void setElementID(String elementID) {
		this.elementID = elementID;
	}
	
    /**
     * Returns only name, so a widget that labels items through toString, such as an ArrayAdapter,
     * shows the name; it returns null when name is null.
     */
    @Override
    public String toString() {
        return name;
    }
}
