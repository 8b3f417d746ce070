/*
 * Plain data holder for one row of a list, with two constructors for two kinds of row. One
 * constructor carries up to four label values with payment, bound type, exit and plate details;
 * the other carries up to four detail and direction relations. Fields that the chosen constructor
 * does not set stay null, so callers must read only the getters that match how the row was built.
 * milePost is the one value both constructors set.
 */
package com.miritor.fdot.toll.cal;

public class RowItem {
	private String name;
	/**
	 * Set only by the first constructor and null in rows built with the second.
	 */
	private String lblVal1;	
	private String lblVal2;	
	private String lblVal3;	
	private String lblVal4;	
	/**
	 * Set only by the second constructor and null in rows built with the first.
	 */
	private String direction1Rel;
	private String direction2Rel;
	private String direction3Rel;
	private String direction4Rel;
	private String detail1Rel;
	private String detail2Rel;
	private String detail3Rel;
	private String detail4Rel;
	private String payMethod;
	private String boundType;
	/**
	 * The only numeric field, and set by both constructors.
	 */
	private float milePost;
	private String exitNum;
	private String recordType;
	private String otherInfo;
	private String tollByPlate;
	private String sunPassOnly;
 	
	/**
	 * Argument order differs from field order: milePost comes after otherInfo and before exitNum,
	 * and a mix-up among the many string arguments still compiles.
	 */
	public RowItem(String name, String lblVal1, String lblVal2, String lblVal3, String lblVal4, 
			 String payMethod, String boundType, String recordType, String otherInfo,
			 float milePost, String exitNum, String tollByPlate, String sunPassOnly) { 
		this.name = name;
		this.lblVal1 = lblVal1;
		this.lblVal2 = lblVal2;
		this.lblVal3 = lblVal3;
		this.lblVal4 = lblVal4;		            
		this.payMethod = payMethod;
		this.boundType = boundType;	
		this.recordType = recordType;
		this.otherInfo = otherInfo;
		this.milePost = milePost;
		this.exitNum = exitNum;
		this.tollByPlate = tollByPlate;
		this.sunPassOnly = sunPassOnly;
	} 
	
	/**
	 * The four detail values come before the four direction values, the reverse of the field
	 * declarations, and any swap among these eight strings still compiles.
	 */
	public RowItem(String name, String recordType, float milePost, String detail1Rel, String detail2Rel,
				   String detail3Rel, String detail4Rel, String direction1Rel, String direction2Rel,
				   String direction3Rel, String direction4Rel) { 
		this.name = name;
		this.recordType = recordType;
		this.milePost = milePost;
		this.detail1Rel = detail1Rel;
		this.detail2Rel = detail2Rel;
		this.detail3Rel = detail3Rel;
		this.detail4Rel = detail4Rel;
		this.direction1Rel = direction1Rel;
		this.direction2Rel = direction2Rel;
		this.direction3Rel = direction3Rel;
		this.direction4Rel = direction4Rel;
    } 

    public String getName() { 	
            return name; 
    } 
    public String getVal1() { 	
		return lblVal1; 
	}
    public String getVal2() { 	
		return lblVal2; 
	}
    public String getVal3() { 	
		return lblVal3; 
	}
    public String getVal4() { 	
		return lblVal4; 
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
    public String getOtherInfo() { 	
		return otherInfo; 
	}
    public float getMilePost() { 	
      return milePost; 
	}
    public String getExitNum() { 	
	      return exitNum; 
	}
    public String getTollByPlate() { 	
	      return tollByPlate; 
	}
	public String getSunPassOnly() {
		return sunPassOnly;
	}
    /**
     * Setters store each value as given with no checks, so a row can be changed after it is built
     * or filled in beyond what its constructor set.
     */
    public void setName(String name) { 	
            this.name = name; 
    } 
    public void setVal1(String lblVal1) { 
		this.lblVal1 = lblVal1; 
	}
    public void setVal2(String lblVal2) { 
		this.lblVal2 = lblVal2; 
	}
    public void setVal3(String lblVal3) { 
		this.lblVal3 = lblVal3; 
	}
    public void setVal4(String lblVal4) { 
		this.lblVal4 = lblVal4; 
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
    public void setOtherInfo(String otherInfo) { 
		this.otherInfo = otherInfo; 
	}
    public void setMilePost(float milePost) { 
      this.milePost = milePost; 
	}
    public void setExitNum(String exitNum) { 
      this.exitNum = exitNum; 
	}
    public void setTollByPlate(String tollByPlate) { 
      this.tollByPlate = tollByPlate; 
	}
	public void setSunPassOnly(String sunPassOnly) {
		this.sunPassOnly = sunPassOnly;
	}

	/**
	 * Accessors for the relation fields, which hold values only in rows from the second
	 * constructor unless they are set here.
	 */
	public String getDirection1Rel() {
		return direction1Rel;
	}
	public void setDirection1Rel(String direction1Rel) {
		this.direction1Rel = direction1Rel;
	}
	public String getDirection2Rel() {
		return direction2Rel;
	}
	public void setDirection2Rel(String direction2Rel) {
		this.direction2Rel = direction2Rel;
	}
	public String getDirection3Rel() {
		return direction3Rel;
	}
	public void setDirection3Rel(String direction3Rel) {
		this.direction3Rel = direction3Rel;
	}
	public String getDirection4Rel() {
		return direction4Rel;
	}
	public void setDirection4Rel(String direction4Rel) {
		this.direction4Rel = direction4Rel;
	}
	public String getDetail1Rel() {
		return detail1Rel;
	}
	public void setDetail1Rel(String detail1Rel) {
		this.detail1Rel = detail1Rel;
	}
	public String getDetail2Rel() {
		return detail2Rel;
	}
	public void setDetail2Rel(String detail2Rel) {
		this.detail2Rel = detail2Rel;
	}
	public String getDetail3Rel() {
		return detail3Rel;
	}
	public void setDetail3Rel(String detail3Rel) {
		this.detail3Rel = detail3Rel;
	}
	public String getDetail4Rel() {
		return detail4Rel;
	}
	public void setDetail4Rel(String detail4Rel) {
		this.detail4Rel = detail4Rel;
	}


	@Override
	public String toString() {
	    return name;
	}  
}
