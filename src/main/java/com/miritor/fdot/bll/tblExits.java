/*
 * Maps rows of the tblExits table to Java objects and back, on top of a generic DBAdapter base.
 * Each column has a KEY_ constant and a matching field: fifteen named columns plus 176 float
 * columns. Those float names are built from a spelled prefix two to twelve, then nb, sb, eb or wb,
 * then on or off, then sunpass or cash. GetContents turns an object into ContentValues, and
 * ReadCursor builds a new object from the cursor's current row. Every query method runs the same
 * sequence: open the adapter, send finished SQL through execSQLStmt, read each row with
 * ReadCursor, close the cursor, then close the adapter. Queries run on an instance made with the
 * Context constructor, which names the table; the private constructor is used only for the row
 * objects the queries return.
 */
package com.miritor.fdot.bll;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

/**
 * One type plays two roles. An instance built with the Context constructor runs queries, and
 * instances built by ReadCursor each hold one row. The class is its own generic parameter, so
 * GetContents and ReadCursor convert between these row objects and database values, and the query
 * methods return lists of them. Columns are plain fields rather than a map, so each column is
 * touched in four places: its KEY_ constant and field, its accessor pair, its put in GetContents
 * and its read in ReadCursor. A column added in only some of these places is silently dropped on
 * write or left at its default on read.
 */
public class tblExits extends DBAdapter<tblExits> {
    /**
     * Static name of the row id column, used by ReadCursor. It hides the inherited KEY_ROWID, so
     * the constructor assigns super.KEY_ROWID separately. Both hold _id, and a change to one must
     * be copied to the other, or the base class and ReadCursor would name different columns.
     */
    final static String KEY_ROWID = "_id";
    /**
     * Row id, filled only from the cursor in ReadCursor. GetContents leaves it out, so the
     * ContentValues built from an object carry no _id. An object never read from the database
     * keeps the Java default 0.
     */
    int _id;
    /**
     * Each KEY_ string is a column name and equals the name of the field it pairs with. The same
     * constant feeds the put in GetContents and getColumnIndex in ReadCursor, so editing one
     * string renames the column for both writing and reading at once.
     */
    static final String KEY_guid = "guid";
    /**
     * Matched by getAllByGuid, which returns a list rather than one object. If several rows share
     * a guid, all of them come back; an unknown guid gives an empty list.
     */
    String guid;
    static final String KEY_facilityGuid = "facilityGuid";
    /**
     * Filter key for getAllByFacilityGuid, getAllByFacilityGuidOrderedByMilePost and
     * getAllValidStartsByFacilityGuid; each of them compares it as quoted text after escapeSql.
     */
    String facilityGuid;
    static final String KEY_name = "name";
    /**
     * Returned as is by toString and used as the sort key by the two name-ordered facility
     * queries. A null name therefore gives a null toString and sorts wherever the database places
     * nulls.
     */
    String name;
    static final String KEY_altName = "altName";
    /**
     * Copied through GetContents and ReadCursor like the other text columns; nothing else in this
     * class reads it.
     */
    String altName;
    static final String KEY_milePost = "milePost";
    /**
     * Stored as float and used by getAllByFacilityGuidOrderedByMilePost to sort rows from the
     * highest value down. A float keeps about seven significant digits, so 123.45 is held as
     * 123.4499969482421875 and only prints back as 123.45 after rounding.
     */
    float milePost;
    static final String KEY_exitNum = "exitNum";
    /**
     * Kept as text beside the int exitNumber. Neither is derived from the other anywhere here;
     * GetContents and ReadCursor move them as independent columns, so a caller changing one must
     * set the other itself.
     */
    String exitNum;
    static final String KEY_exitNumber = "exitNumber";
    /**
     * Read with getInt in ReadCursor and boxed to Integer by GetContents. An object not loaded
     * from the database holds 0 here.
     */
    int exitNumber;
    static final String KEY_dirLabel = "dirLabel";
    /**
     * Free text carried through unchanged; no query here filters or sorts on it.
     */
    String dirLabel;
    static final String KEY_validStart = "validStart";
    /**
     * Text rather than boolean. getAllValidStartsByFacilityGuid selects only rows whose value
     * equals the text true, so a row stored with another form, such as 1 or an empty string, is
     * left out of that query.
     */
    String validStart;
    static final String KEY_sunPassOnly = "sunPassOnly";
    /**
     * Held as text, like ticketSystem and tollByPlate below. Nothing in this class parses these
     * three values, so whatever form the database holds is what callers receive and must
     * interpret.
     */
    String sunPassOnly;
    static final String KEY_ticketSystem = "ticketSystem";
    String ticketSystem;
    static final String KEY_tollByPlate = "tollByPlate";
    String tollByPlate;
    static final String KEY_elementID = "elementID";
    /**
     * Text id carried through GetContents and ReadCursor only; no lookup here uses it.
     */
    String elementID;
    static final String KEY_lat = "lat";
    /**
     * Stored as float. For magnitudes between 16 and 32, adjacent floats are 2^-19 apart, about
     * 0.0000019, so a value with more decimal places than that is rounded when loaded into this
     * field.
     */
    float lat;
    static final String KEY_lon = "lon";
    /**
     * Same float rounding as lat, and coarser at larger magnitudes: between 64 and 128, adjacent
     * floats are 2^-17 apart, about 0.0000076. Its accessors are getLong and setLong, not getLon.
     */
    float lon;

    /**
     * The float columns from here to the end of the fields follow one pattern. Each name is a
     * spelled prefix from two to twelve, then nb or sb, then on or off, then sunpass or cash; each
     * prefix then repeats with eb and wb. That gives 16 columns per prefix and 176 in all. Each
     * one has a KEY_ constant, a field, a digit-named getter and setter, a put in GetContents and
     * a getFloat in ReadCursor.
     */
    static final String KEY_two_nb_on_sunpass = "two_nb_on_sunpass";
    float two_nb_on_sunpass;
    static final String KEY_two_nb_off_sunpass = "two_nb_off_sunpass";
    float two_nb_off_sunpass;
    static final String KEY_two_sb_on_sunpass = "two_sb_on_sunpass";
    float two_sb_on_sunpass;
    static final String KEY_two_sb_off_sunpass = "two_sb_off_sunpass";
    float two_sb_off_sunpass;

    /**
     * Within each prefix the columns run in four blocks of four: nb/sb sunpass, nb/sb cash, eb/wb
     * sunpass, eb/wb cash. GetContents and ReadCursor list them in this same order, which makes a
     * missing line easy to spot by comparing the lists. Neither ContentValues nor getColumnIndex
     * depends on that order.
     */
    static final String KEY_two_nb_on_cash = "two_nb_on_cash";
    float two_nb_on_cash;
    static final String KEY_two_nb_off_cash = "two_nb_off_cash";
    float two_nb_off_cash;
    static final String KEY_two_sb_on_cash = "two_sb_on_cash";
    float two_sb_on_cash;
    static final String KEY_two_sb_off_cash = "two_sb_off_cash";
    float two_sb_off_cash;

    /**
     * The eb and wb columns exist for every prefix alongside nb and sb, so each prefix carries all
     * four codes. This class stores every one of them whether or not a given row has meaningful
     * values there.
     */
    static final String KEY_two_eb_on_sunpass = "two_eb_on_sunpass";
    float two_eb_on_sunpass;
    static final String KEY_two_eb_off_sunpass = "two_eb_off_sunpass";
    float two_eb_off_sunpass;
    static final String KEY_two_wb_on_sunpass = "two_wb_on_sunpass";
    float two_wb_on_sunpass;
    static final String KEY_two_wb_off_sunpass = "two_wb_off_sunpass";
    float two_wb_off_sunpass;

    static final String KEY_two_eb_on_cash = "two_eb_on_cash";
    float two_eb_on_cash;
    static final String KEY_two_eb_off_cash = "two_eb_off_cash";
    float two_eb_off_cash;
    static final String KEY_two_wb_on_cash = "two_wb_on_cash";
    float two_wb_on_cash;
    static final String KEY_two_wb_off_cash = "two_wb_off_cash";
    float two_wb_off_cash;

    /**
     * Like every numeric field, these start at the Java default 0.0f. An object from the private
     * constructor holds 0 in each until ReadCursor or a setter changes it, so a 0 read from such
     * an object can be either a stored zero or a value never set.
     */
    static final String KEY_three_nb_on_sunpass = "three_nb_on_sunpass";
    float three_nb_on_sunpass;
    static final String KEY_three_nb_off_sunpass = "three_nb_off_sunpass";
    float three_nb_off_sunpass;
    static final String KEY_three_sb_on_sunpass = "three_sb_on_sunpass";
    float three_sb_on_sunpass;
    static final String KEY_three_sb_off_sunpass = "three_sb_off_sunpass";
    float three_sb_off_sunpass;

    static final String KEY_three_nb_on_cash = "three_nb_on_cash";
    float three_nb_on_cash;
    static final String KEY_three_nb_off_cash = "three_nb_off_cash";
    float three_nb_off_cash;
    static final String KEY_three_sb_on_cash = "three_sb_on_cash";
    float three_sb_on_cash;
    static final String KEY_three_sb_off_cash = "three_sb_off_cash";
    float three_sb_off_cash;

    static final String KEY_three_eb_on_sunpass = "three_eb_on_sunpass";
    float three_eb_on_sunpass;
    static final String KEY_three_eb_off_sunpass = "three_eb_off_sunpass";
    float three_eb_off_sunpass;
    static final String KEY_three_wb_on_sunpass = "three_wb_on_sunpass";
    float three_wb_on_sunpass;
    static final String KEY_three_wb_off_sunpass = "three_wb_off_sunpass";
    float three_wb_off_sunpass;

    static final String KEY_three_eb_on_cash = "three_eb_on_cash";
    float three_eb_on_cash;
    static final String KEY_three_eb_off_cash = "three_eb_off_cash";
    float three_eb_off_cash;
    static final String KEY_three_wb_on_cash = "three_wb_on_cash";
    float three_wb_on_cash;
    static final String KEY_three_wb_off_cash = "three_wb_off_cash";
    float three_wb_off_cash;

    /**
     * As floats these cannot hold most decimal fractions exactly. For example, 1.1f is really
     * 1.10000002384185791015625, so (float) 1.1 == 1.1 is false in Java, and sums of many such
     * values drift from the decimal result.
     */
    static final String KEY_four_nb_on_sunpass = "four_nb_on_sunpass";
    float four_nb_on_sunpass;
    static final String KEY_four_nb_off_sunpass = "four_nb_off_sunpass";
    float four_nb_off_sunpass;
    static final String KEY_four_sb_on_sunpass = "four_sb_on_sunpass";
    float four_sb_on_sunpass;
    static final String KEY_four_sb_off_sunpass = "four_sb_off_sunpass";
    float four_sb_off_sunpass;

    static final String KEY_four_nb_on_cash = "four_nb_on_cash";
    float four_nb_on_cash;
    static final String KEY_four_nb_off_cash = "four_nb_off_cash";
    float four_nb_off_cash;
    static final String KEY_four_sb_on_cash = "four_sb_on_cash";
    float four_sb_on_cash;
    static final String KEY_four_sb_off_cash = "four_sb_off_cash";
    float four_sb_off_cash;

    static final String KEY_four_eb_on_sunpass = "four_eb_on_sunpass";
    float four_eb_on_sunpass;
    static final String KEY_four_eb_off_sunpass = "four_eb_off_sunpass";
    float four_eb_off_sunpass;
    static final String KEY_four_wb_on_sunpass = "four_wb_on_sunpass";
    float four_wb_on_sunpass;
    static final String KEY_four_wb_off_sunpass = "four_wb_off_sunpass";
    float four_wb_off_sunpass;

    static final String KEY_four_eb_on_cash = "four_eb_on_cash";
    float four_eb_on_cash;
    static final String KEY_four_eb_off_cash = "four_eb_off_cash";
    float four_eb_off_cash;
    static final String KEY_four_wb_on_cash = "four_wb_on_cash";
    float four_wb_on_cash;
    static final String KEY_four_wb_off_cash = "four_wb_off_cash";
    float four_wb_off_cash;

    /**
     * GetContents passes these to ContentValues.put as boxed Float values, so they leave the
     * object with float precision. How they are kept after that is decided by the table's column
     * types.
     */
    static final String KEY_five_nb_on_sunpass = "five_nb_on_sunpass";
    float five_nb_on_sunpass;
    static final String KEY_five_nb_off_sunpass = "five_nb_off_sunpass";
    float five_nb_off_sunpass;
    static final String KEY_five_sb_on_sunpass = "five_sb_on_sunpass";
    float five_sb_on_sunpass;
    static final String KEY_five_sb_off_sunpass = "five_sb_off_sunpass";
    float five_sb_off_sunpass;

    static final String KEY_five_nb_on_cash = "five_nb_on_cash";
    float five_nb_on_cash;
    static final String KEY_five_nb_off_cash = "five_nb_off_cash";
    float five_nb_off_cash;
    static final String KEY_five_sb_on_cash = "five_sb_on_cash";
    float five_sb_on_cash;
    static final String KEY_five_sb_off_cash = "five_sb_off_cash";
    float five_sb_off_cash;

    static final String KEY_five_eb_on_sunpass = "five_eb_on_sunpass";
    float five_eb_on_sunpass;
    static final String KEY_five_eb_off_sunpass = "five_eb_off_sunpass";
    float five_eb_off_sunpass;
    static final String KEY_five_wb_on_sunpass = "five_wb_on_sunpass";
    float five_wb_on_sunpass;
    static final String KEY_five_wb_off_sunpass = "five_wb_off_sunpass";
    float five_wb_off_sunpass;

    static final String KEY_five_eb_on_cash = "five_eb_on_cash";
    float five_eb_on_cash;
    static final String KEY_five_eb_off_cash = "five_eb_off_cash";
    float five_eb_off_cash;
    static final String KEY_five_wb_on_cash = "five_wb_on_cash";
    float five_wb_on_cash;
    static final String KEY_five_wb_off_cash = "five_wb_off_cash";
    float five_wb_off_cash;

    /**
     * Field and column names spell the prefix while the accessors use digits: six_eb_on_cash is
     * read by get6EbOnCash and written by set6EbOnCash. A text search for one spelling will not
     * find the other.
     */
    static final String KEY_six_nb_on_sunpass = "six_nb_on_sunpass";
    float six_nb_on_sunpass;
    static final String KEY_six_nb_off_sunpass = "six_nb_off_sunpass";
    float six_nb_off_sunpass;
    static final String KEY_six_sb_on_sunpass = "six_sb_on_sunpass";
    float six_sb_on_sunpass;
    static final String KEY_six_sb_off_sunpass = "six_sb_off_sunpass";
    float six_sb_off_sunpass;

    static final String KEY_six_nb_on_cash = "six_nb_on_cash";
    float six_nb_on_cash;
    static final String KEY_six_nb_off_cash = "six_nb_off_cash";
    float six_nb_off_cash;
    static final String KEY_six_sb_on_cash = "six_sb_on_cash";
    float six_sb_on_cash;
    static final String KEY_six_sb_off_cash = "six_sb_off_cash";
    float six_sb_off_cash;

    static final String KEY_six_eb_on_sunpass = "six_eb_on_sunpass";
    float six_eb_on_sunpass;
    static final String KEY_six_eb_off_sunpass = "six_eb_off_sunpass";
    float six_eb_off_sunpass;
    static final String KEY_six_wb_on_sunpass = "six_wb_on_sunpass";
    float six_wb_on_sunpass;
    static final String KEY_six_wb_off_sunpass = "six_wb_off_sunpass";
    float six_wb_off_sunpass;

    static final String KEY_six_eb_on_cash = "six_eb_on_cash";
    float six_eb_on_cash;
    static final String KEY_six_eb_off_cash = "six_eb_off_cash";
    float six_eb_off_cash;
    static final String KEY_six_wb_on_cash = "six_wb_on_cash";
    float six_wb_on_cash;
    static final String KEY_six_wb_off_cash = "six_wb_off_cash";
    float six_wb_off_cash;

    /**
     * A new column following this pattern needs four edits: constant and field, accessor pair, a
     * put in GetContents and a read in ReadCursor. Without the read, every loaded object holds 0
     * in that field; without the put, values set on the object never reach the ContentValues.
     */
    static final String KEY_seven_nb_on_sunpass = "seven_nb_on_sunpass";
    float seven_nb_on_sunpass;
    static final String KEY_seven_nb_off_sunpass = "seven_nb_off_sunpass";
    float seven_nb_off_sunpass;
    static final String KEY_seven_sb_on_sunpass = "seven_sb_on_sunpass";
    float seven_sb_on_sunpass;
    static final String KEY_seven_sb_off_sunpass = "seven_sb_off_sunpass";
    float seven_sb_off_sunpass;

    static final String KEY_seven_nb_on_cash = "seven_nb_on_cash";
    float seven_nb_on_cash;
    static final String KEY_seven_nb_off_cash = "seven_nb_off_cash";
    float seven_nb_off_cash;
    static final String KEY_seven_sb_on_cash = "seven_sb_on_cash";
    float seven_sb_on_cash;
    static final String KEY_seven_sb_off_cash = "seven_sb_off_cash";
    float seven_sb_off_cash;

    static final String KEY_seven_eb_on_sunpass = "seven_eb_on_sunpass";
    float seven_eb_on_sunpass;
    static final String KEY_seven_eb_off_sunpass = "seven_eb_off_sunpass";
    float seven_eb_off_sunpass;
    static final String KEY_seven_wb_on_sunpass = "seven_wb_on_sunpass";
    float seven_wb_on_sunpass;
    static final String KEY_seven_wb_off_sunpass = "seven_wb_off_sunpass";
    float seven_wb_off_sunpass;

    static final String KEY_seven_eb_on_cash = "seven_eb_on_cash";
    float seven_eb_on_cash;
    static final String KEY_seven_eb_off_cash = "seven_eb_off_cash";
    float seven_eb_off_cash;
    static final String KEY_seven_wb_on_cash = "seven_wb_on_cash";
    float seven_wb_on_cash;
    static final String KEY_seven_wb_off_cash = "seven_wb_off_cash";
    float seven_wb_off_cash;

    /**
     * Nothing in this class chooses among these fields by prefix, by nb, sb, eb or wb, by on or
     * off, or by sunpass or cash. Every value is stored and returned unchanged, and any selection
     * or arithmetic happens in callers through the accessors.
     */
    static final String KEY_eight_nb_on_sunpass = "eight_nb_on_sunpass";
    float eight_nb_on_sunpass;
    static final String KEY_eight_nb_off_sunpass = "eight_nb_off_sunpass";
    float eight_nb_off_sunpass;
    static final String KEY_eight_sb_on_sunpass = "eight_sb_on_sunpass";
    float eight_sb_on_sunpass;
    static final String KEY_eight_sb_off_sunpass = "eight_sb_off_sunpass";
    float eight_sb_off_sunpass;

    static final String KEY_eight_nb_on_cash = "eight_nb_on_cash";
    float eight_nb_on_cash;
    static final String KEY_eight_nb_off_cash = "eight_nb_off_cash";
    float eight_nb_off_cash;
    static final String KEY_eight_sb_on_cash = "eight_sb_on_cash";
    float eight_sb_on_cash;
    static final String KEY_eight_sb_off_cash = "eight_sb_off_cash";
    float eight_sb_off_cash;

    static final String KEY_eight_eb_on_sunpass = "eight_eb_on_sunpass";
    float eight_eb_on_sunpass;
    static final String KEY_eight_eb_off_sunpass = "eight_eb_off_sunpass";
    float eight_eb_off_sunpass;
    static final String KEY_eight_wb_on_sunpass = "eight_wb_on_sunpass";
    float eight_wb_on_sunpass;
    static final String KEY_eight_wb_off_sunpass = "eight_wb_off_sunpass";
    float eight_wb_off_sunpass;

    static final String KEY_eight_eb_on_cash = "eight_eb_on_cash";
    float eight_eb_on_cash;
    static final String KEY_eight_eb_off_cash = "eight_eb_off_cash";
    float eight_eb_off_cash;
    static final String KEY_eight_wb_on_cash = "eight_wb_on_cash";
    float eight_wb_on_cash;
    static final String KEY_eight_wb_off_cash = "eight_wb_off_cash";
    float eight_wb_off_cash;

    /**
     * These fields are package-private, so ReadCursor writes them directly and GetContents reads
     * them directly, not through the setters and getters. Any check added to an accessor would not
     * run when rows are loaded or converted.
     */
    static final String KEY_nine_nb_on_sunpass = "nine_nb_on_sunpass";
    float nine_nb_on_sunpass;
    static final String KEY_nine_nb_off_sunpass = "nine_nb_off_sunpass";
    float nine_nb_off_sunpass;
    static final String KEY_nine_sb_on_sunpass = "nine_sb_on_sunpass";
    float nine_sb_on_sunpass;
    static final String KEY_nine_sb_off_sunpass = "nine_sb_off_sunpass";
    float nine_sb_off_sunpass;

    static final String KEY_nine_nb_on_cash = "nine_nb_on_cash";
    float nine_nb_on_cash;
    static final String KEY_nine_nb_off_cash = "nine_nb_off_cash";
    float nine_nb_off_cash;
    static final String KEY_nine_sb_on_cash = "nine_sb_on_cash";
    float nine_sb_on_cash;
    static final String KEY_nine_sb_off_cash = "nine_sb_off_cash";
    float nine_sb_off_cash;

    static final String KEY_nine_eb_on_sunpass = "nine_eb_on_sunpass";
    float nine_eb_on_sunpass;
    static final String KEY_nine_eb_off_sunpass = "nine_eb_off_sunpass";
    float nine_eb_off_sunpass;
    static final String KEY_nine_wb_on_sunpass = "nine_wb_on_sunpass";
    float nine_wb_on_sunpass;
    static final String KEY_nine_wb_off_sunpass = "nine_wb_off_sunpass";
    float nine_wb_off_sunpass;

    static final String KEY_nine_eb_on_cash = "nine_eb_on_cash";
    float nine_eb_on_cash;
    static final String KEY_nine_eb_off_cash = "nine_eb_off_cash";
    float nine_eb_off_cash;
    static final String KEY_nine_wb_on_cash = "nine_wb_on_cash";
    float nine_wb_on_cash;
    static final String KEY_nine_wb_off_cash = "nine_wb_off_cash";
    float nine_wb_off_cash;

    /**
     * None of the KEY_ constants or fields is private, so any class in this package can use them
     * directly. A rename here must also be made wherever such a class uses the old name.
     */
    static final String KEY_ten_nb_on_sunpass = "ten_nb_on_sunpass";
    float ten_nb_on_sunpass;
    static final String KEY_ten_nb_off_sunpass = "ten_nb_off_sunpass";
    float ten_nb_off_sunpass;
    static final String KEY_ten_sb_on_sunpass = "ten_sb_on_sunpass";
    float ten_sb_on_sunpass;
    static final String KEY_ten_sb_off_sunpass = "ten_sb_off_sunpass";
    float ten_sb_off_sunpass;

    static final String KEY_ten_nb_on_cash = "ten_nb_on_cash";
    float ten_nb_on_cash;
    static final String KEY_ten_nb_off_cash = "ten_nb_off_cash";
    float ten_nb_off_cash;
    static final String KEY_ten_sb_on_cash = "ten_sb_on_cash";
    float ten_sb_on_cash;
    static final String KEY_ten_sb_off_cash = "ten_sb_off_cash";
    float ten_sb_off_cash;

    static final String KEY_ten_eb_on_sunpass = "ten_eb_on_sunpass";
    float ten_eb_on_sunpass;
    static final String KEY_ten_eb_off_sunpass = "ten_eb_off_sunpass";
    float ten_eb_off_sunpass;
    static final String KEY_ten_wb_on_sunpass = "ten_wb_on_sunpass";
    float ten_wb_on_sunpass;
    static final String KEY_ten_wb_off_sunpass = "ten_wb_off_sunpass";
    float ten_wb_off_sunpass;

    static final String KEY_ten_eb_on_cash = "ten_eb_on_cash";
    float ten_eb_on_cash;
    static final String KEY_ten_eb_off_cash = "ten_eb_off_cash";
    float ten_eb_off_cash;
    static final String KEY_ten_wb_on_cash = "ten_wb_on_cash";
    float ten_wb_on_cash;
    static final String KEY_ten_wb_off_cash = "ten_wb_off_cash";
    float ten_wb_off_cash;

    /**
     * Like every prefix, eleven has exactly 16 float columns, and GetContents and ReadCursor each
     * handle all 16. The 176 float columns plus the 15 named ones give the 191 entries that one
     * GetContents call puts.
     */
    static final String KEY_eleven_nb_on_sunpass = "eleven_nb_on_sunpass";
    float eleven_nb_on_sunpass;
    static final String KEY_eleven_nb_off_sunpass = "eleven_nb_off_sunpass";
    float eleven_nb_off_sunpass;
    static final String KEY_eleven_sb_on_sunpass = "eleven_sb_on_sunpass";
    float eleven_sb_on_sunpass;
    static final String KEY_eleven_sb_off_sunpass = "eleven_sb_off_sunpass";
    float eleven_sb_off_sunpass;

    static final String KEY_eleven_nb_on_cash = "eleven_nb_on_cash";
    float eleven_nb_on_cash;
    static final String KEY_eleven_nb_off_cash = "eleven_nb_off_cash";
    float eleven_nb_off_cash;
    static final String KEY_eleven_sb_on_cash = "eleven_sb_on_cash";
    float eleven_sb_on_cash;
    static final String KEY_eleven_sb_off_cash = "eleven_sb_off_cash";
    float eleven_sb_off_cash;

    static final String KEY_eleven_eb_on_sunpass = "eleven_eb_on_sunpass";
    float eleven_eb_on_sunpass;
    static final String KEY_eleven_eb_off_sunpass = "eleven_eb_off_sunpass";
    float eleven_eb_off_sunpass;
    static final String KEY_eleven_wb_on_sunpass = "eleven_wb_on_sunpass";
    float eleven_wb_on_sunpass;
    static final String KEY_eleven_wb_off_sunpass = "eleven_wb_off_sunpass";
    float eleven_wb_off_sunpass;

    static final String KEY_eleven_eb_on_cash = "eleven_eb_on_cash";
    float eleven_eb_on_cash;
    static final String KEY_eleven_eb_off_cash = "eleven_eb_off_cash";
    float eleven_eb_off_cash;
    static final String KEY_eleven_wb_on_cash = "eleven_wb_on_cash";
    float eleven_wb_on_cash;
    static final String KEY_eleven_wb_off_cash = "eleven_wb_off_cash";
    float eleven_wb_off_cash;

    /**
     * twelve is the last prefix. There is no prefix one, so the spelled prefixes run from two
     * through twelve, eleven values in all.
     */
    static final String KEY_twelve_nb_on_sunpass = "twelve_nb_on_sunpass";
    float twelve_nb_on_sunpass;
    static final String KEY_twelve_nb_off_sunpass = "twelve_nb_off_sunpass";
    float twelve_nb_off_sunpass;
    static final String KEY_twelve_sb_on_sunpass = "twelve_sb_on_sunpass";
    float twelve_sb_on_sunpass;
    static final String KEY_twelve_sb_off_sunpass = "twelve_sb_off_sunpass";
    float twelve_sb_off_sunpass;

    static final String KEY_twelve_nb_on_cash = "twelve_nb_on_cash";
    float twelve_nb_on_cash;
    static final String KEY_twelve_nb_off_cash = "twelve_nb_off_cash";
    float twelve_nb_off_cash;
    static final String KEY_twelve_sb_on_cash = "twelve_sb_on_cash";
    float twelve_sb_on_cash;
    static final String KEY_twelve_sb_off_cash = "twelve_sb_off_cash";
    float twelve_sb_off_cash;

    static final String KEY_twelve_eb_on_sunpass = "twelve_eb_on_sunpass";
    float twelve_eb_on_sunpass;
    static final String KEY_twelve_eb_off_sunpass = "twelve_eb_off_sunpass";
    float twelve_eb_off_sunpass;
    static final String KEY_twelve_wb_on_sunpass = "twelve_wb_on_sunpass";
    float twelve_wb_on_sunpass;
    static final String KEY_twelve_wb_off_sunpass = "twelve_wb_off_sunpass";
    float twelve_wb_off_sunpass;

    static final String KEY_twelve_eb_on_cash = "twelve_eb_on_cash";
    float twelve_eb_on_cash;
    static final String KEY_twelve_eb_off_cash = "twelve_eb_off_cash";
    float twelve_eb_off_cash;
    static final String KEY_twelve_wb_on_cash = "twelve_wb_on_cash";
    float twelve_wb_on_cash;
    static final String KEY_twelve_wb_off_cash = "twelve_wb_off_cash";
    float twelve_wb_off_cash;

    public int get_id() {
        return _id;
    }

    /**
     * ReadCursor is the only caller here. Setting the id has no effect on GetContents, which
     * leaves _id out.
     */
    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * Creates an empty row holder without a Context, with Java implicitly calling DBAdapter's
     * no-argument constructor. Only ReadCursor and getExitItemBasedOnWhereClause use it. It
     * assigns neither DATABASE_TABLE nor KEY_ROWID, so objects made this way carry row values;
     * they are not the instances the query methods run on.
     */
    private tblExits(){

    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getFacilityGuid() {
        return facilityGuid;
    }

    public void setFacilityGuid(String facilityGuid) {
        this.facilityGuid = facilityGuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAltName() {
        return altName;
    }

    public void setAltName(String altName) {
        this.altName = altName;
    }

    public float getMilePost() {
        return milePost;
    }

    public void setMilePost(float milePost) {
        this.milePost = milePost;
    }

    public String getExitNum() {
        return exitNum;
    }

    public void setExitNum(String exitNum) {
        this.exitNum = exitNum;
    }

    public int getExitNumber() {
        return exitNumber;
    }

    public void setExitNumber(int exitNumber) {
        this.exitNumber = exitNumber;
    }

    /**
     * Returns the raw text. getAllValidStartsByFacilityGuid treats only the text true as set, so a
     * caller matching that query should test "true".equals(getValidStart()), which is also false
     * for null.
     */
    public String getValidStart() {
        return validStart;
    }

    public void setValidStart(String validStart) {
        this.validStart = validStart;
    }

    public String getSunPassOnly() {
        return sunPassOnly;
    }

    public void setSunPassOnly(String sunPassOnly) {
        this.sunPassOnly = sunPassOnly;
    }

    public String getTicketSystem() {
        return ticketSystem;
    }

    public void setTicketSystem(String ticketSystem) {
        this.ticketSystem = ticketSystem;
    }

    public String getTollByPlate() {
        return tollByPlate;
    }

    public void setTollByPlate(String tollByPlate) {
        this.tollByPlate = tollByPlate;
    }

    public String getDirLabel() {
        return dirLabel;
    }

    public void setDirLabel(String dirLabel) {
        this.dirLabel = dirLabel;
    }

    public String getElementID() {
        return elementID;
    }

    public void setElementID(String elementID) {
        this.elementID = elementID;
    }

    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    /**
     * Despite its name, this returns the float lon field, not a Java long; nothing is truncated to
     * a whole number.
     */
    public float getLong() {
        return lon;
    }

    /**
     * Takes a float and writes lon; the name pairs with getLong, not with the field or column
     * name.
     */
    public void setLong(float lon) {
        this.lon = lon;
    }

    /**
     * Accessors for the float columns start here, named with the prefix as a digit:
     * get2NbOnSunpass reads two_nb_on_sunpass. Each getter returns its field as it is and each
     * setter overwrites it; neither touches the database.
     */
    public float get2NbOnSunpass() {
        return two_nb_on_sunpass;
    }

    /**
     * Changes only this object. GetContents copies the new value into ContentValues when it is
     * called, and nothing in this class writes the value to the database on its own.
     */
    public void set2NbOnSunpass(float two_nb_on_sunpass) {
        this.two_nb_on_sunpass = two_nb_on_sunpass;
    }

    public float get2NbOffSunpass() {
        return two_nb_off_sunpass;
    }

    public void set2NbOffSunpass(float two_nb_off_sunpass) {
        this.two_nb_off_sunpass = two_nb_off_sunpass;
    }

    public float get2SbOnSunpass() {
        return two_sb_on_sunpass;
    }

    public void set2SbOnSunpass(float two_sb_on_sunpass) {
        this.two_sb_on_sunpass = two_sb_on_sunpass;
    }

    public float get2SbOffSunpass() {
        return two_sb_off_sunpass;
    }

    public void set2SbOffSunpass(float two_sb_off_sunpass) {
        this.two_sb_off_sunpass = two_sb_off_sunpass;
    }

    public float get2NbOnCash() {
        return two_nb_on_cash;
    }

    public void set2NbOnCash(float two_nb_on_cash) {
        this.two_nb_on_cash = two_nb_on_cash;
    }

    public float get2NbOffCash() {
        return two_nb_off_cash;
    }

    public void set2NbOffCash(float two_nb_off_cash) {
        this.two_nb_off_cash = two_nb_off_cash;
    }

    public float get2SbOnCash() {
        return two_sb_on_cash;
    }

    public void set2SbOnCash(float two_sb_on_cash) {
        this.two_sb_on_cash = two_sb_on_cash;
    }

    public float get2SbOffCash() {
        return two_sb_off_cash;
    }

    public void set2SbOffCash(float two_sb_off_cash) {
        this.two_sb_off_cash = two_sb_off_cash;
    }

    public float get2EbOnSunpass() {
        return two_eb_on_sunpass;
    }

    public void set2EbOnSunpass(float two_eb_on_sunpass) {
        this.two_eb_on_sunpass = two_eb_on_sunpass;
    }

    public float get2EbOffSunpass() {
        return two_eb_off_sunpass;
    }

    public void set2EbOffSunpass(float two_eb_off_sunpass) {
        this.two_eb_off_sunpass = two_eb_off_sunpass;
    }

    public float get2WbOnSunpass() {
        return two_wb_on_sunpass;
    }

    public void set2WbOnSunpass(float two_wb_on_sunpass) {
        this.two_wb_on_sunpass = two_wb_on_sunpass;
    }

    public float get2WbOffSunpass() {
        return two_wb_off_sunpass;
    }

    public void set2WbOffSunpass(float two_wb_off_sunpass) {
        this.two_wb_off_sunpass = two_wb_off_sunpass;
    }

    public float get2EbOnCash() {
        return two_eb_on_cash;
    }

    public void set2EbOnCash(float two_eb_on_cash) {
        this.two_eb_on_cash = two_eb_on_cash;
    }

    public float get2EbOffCash() {
        return two_eb_off_cash;
    }

    public void set2EbOffCash(float two_eb_off_cash) {
        this.two_eb_off_cash = two_eb_off_cash;
    }

    public float get2WbOnCash() {
        return two_wb_on_cash;
    }

    public void set2WbOnCash(float two_wb_on_cash) {
        this.two_wb_on_cash = two_wb_on_cash;
    }

    public float get2WbOffCash() {
        return two_wb_off_cash;
    }

    public void set2WbOffCash(float two_wb_off_cash) {
        this.two_wb_off_cash = two_wb_off_cash;
    }

    /**
     * Prefix three in digit form. The 16 getters and 16 setters of each prefix follow the field
     * order, each getter just before its setter, so 352 accessor methods cover the 176 float
     * columns.
     */
    public float get3NbOnSunpass() {
        return three_nb_on_sunpass;
    }

    public void set3NbOnSunpass(float three_nb_on_sunpass) {
        this.three_nb_on_sunpass = three_nb_on_sunpass;
    }

    public float get3NbOffSunpass() {
        return three_nb_off_sunpass;
    }

    public void set3NbOffSunpass(float three_nb_off_sunpass) {
        this.three_nb_off_sunpass = three_nb_off_sunpass;
    }

    public float get3SbOnSunpass() {
        return three_sb_on_sunpass;
    }

    public void set3SbOnSunpass(float three_sb_on_sunpass) {
        this.three_sb_on_sunpass = three_sb_on_sunpass;
    }

    public float get3SbOffSunpass() {
        return three_sb_off_sunpass;
    }

    public void set3SbOffSunpass(float three_sb_off_sunpass) {
        this.three_sb_off_sunpass = three_sb_off_sunpass;
    }

    public float get3NbOnCash() {
        return three_nb_on_cash;
    }

    public void set3NbOnCash(float three_nb_on_cash) {
        this.three_nb_on_cash = three_nb_on_cash;
    }

    public float get3NbOffCash() {
        return three_nb_off_cash;
    }

    public void set3NbOffCash(float three_nb_off_cash) {
        this.three_nb_off_cash = three_nb_off_cash;
    }

    public float get3SbOnCash() {
        return three_sb_on_cash;
    }

    public void set3SbOnCash(float three_sb_on_cash) {
        this.three_sb_on_cash = three_sb_on_cash;
    }

    public float get3SbOffCash() {
        return three_sb_off_cash;
    }

    public void set3SbOffCash(float three_sb_off_cash) {
        this.three_sb_off_cash = three_sb_off_cash;
    }

    public float get3EbOnSunpass() {
        return three_eb_on_sunpass;
    }

    public void set3EbOnSunpass(float three_eb_on_sunpass) {
        this.three_eb_on_sunpass = three_eb_on_sunpass;
    }

    public float get3EbOffSunpass() {
        return three_eb_off_sunpass;
    }

    public void set3EbOffSunpass(float three_eb_off_sunpass) {
        this.three_eb_off_sunpass = three_eb_off_sunpass;
    }

    public float get3WbOnSunpass() {
        return three_wb_on_sunpass;
    }

    public void set3WbOnSunpass(float three_wb_on_sunpass) {
        this.three_wb_on_sunpass = three_wb_on_sunpass;
    }

    public float get3WbOffSunpass() {
        return three_wb_off_sunpass;
    }

    public void set3WbOffSunpass(float three_wb_off_sunpass) {
        this.three_wb_off_sunpass = three_wb_off_sunpass;
    }

    public float get3EbOnCash() {
        return three_eb_on_cash;
    }

    public void set3EbOnCash(float three_eb_on_cash) {
        this.three_eb_on_cash = three_eb_on_cash;
    }

    public float get3EbOffCash() {
        return three_eb_off_cash;
    }

    public void set3EbOffCash(float three_eb_off_cash) {
        this.three_eb_off_cash = three_eb_off_cash;
    }

    public float get3WbOnCash() {
        return three_wb_on_cash;
    }

    public void set3WbOnCash(float three_wb_on_cash) {
        this.three_wb_on_cash = three_wb_on_cash;
    }

    public float get3WbOffCash() {
        return three_wb_off_cash;
    }

    public void set3WbOffCash(float three_wb_off_cash) {
        this.three_wb_off_cash = three_wb_off_cash;
    }

    /**
     * A getter returns the float field itself. Callers that need more precision cannot recover it
     * here, because ReadCursor has already narrowed the column to float with getFloat.
     */
    public float get4NbOnSunpass() {
        return four_nb_on_sunpass;
    }

    public void set4NbOnSunpass(float four_nb_on_sunpass) {
        this.four_nb_on_sunpass = four_nb_on_sunpass;
    }

    public float get4NbOffSunpass() {
        return four_nb_off_sunpass;
    }

    public void set4NbOffSunpass(float four_nb_off_sunpass) {
        this.four_nb_off_sunpass = four_nb_off_sunpass;
    }

    public float get4SbOnSunpass() {
        return four_sb_on_sunpass;
    }

    public void set4SbOnSunpass(float four_sb_on_sunpass) {
        this.four_sb_on_sunpass = four_sb_on_sunpass;
    }

    public float get4SbOffSunpass() {
        return four_sb_off_sunpass;
    }

    public void set4SbOffSunpass(float four_sb_off_sunpass) {
        this.four_sb_off_sunpass = four_sb_off_sunpass;
    }

    public float get4NbOnCash() {
        return four_nb_on_cash;
    }

    public void set4NbOnCash(float four_nb_on_cash) {
        this.four_nb_on_cash = four_nb_on_cash;
    }

    public float get4NbOffCash() {
        return four_nb_off_cash;
    }

    public void set4NbOffCash(float four_nb_off_cash) {
        this.four_nb_off_cash = four_nb_off_cash;
    }

    public float get4SbOnCash() {
        return four_sb_on_cash;
    }

    public void set4SbOnCash(float four_sb_on_cash) {
        this.four_sb_on_cash = four_sb_on_cash;
    }

    public float get4SbOffCash() {
        return four_sb_off_cash;
    }

    public void set4SbOffCash(float four_sb_off_cash) {
        this.four_sb_off_cash = four_sb_off_cash;
    }

    public float get4EbOnSunpass() {
        return four_eb_on_sunpass;
    }

    public void set4EbOnSunpass(float four_eb_on_sunpass) {
        this.four_eb_on_sunpass = four_eb_on_sunpass;
    }

    public float get4EbOffSunpass() {
        return four_eb_off_sunpass;
    }

    public void set4EbOffSunpass(float four_eb_off_sunpass) {
        this.four_eb_off_sunpass = four_eb_off_sunpass;
    }

    public float get4WbOnSunpass() {
        return four_wb_on_sunpass;
    }

    public void set4WbOnSunpass(float four_wb_on_sunpass) {
        this.four_wb_on_sunpass = four_wb_on_sunpass;
    }

    public float get4WbOffSunpass() {
        return four_wb_off_sunpass;
    }

    public void set4WbOffSunpass(float four_wb_off_sunpass) {
        this.four_wb_off_sunpass = four_wb_off_sunpass;
    }

    public float get4EbOnCash() {
        return four_eb_on_cash;
    }

    public void set4EbOnCash(float four_eb_on_cash) {
        this.four_eb_on_cash = four_eb_on_cash;
    }

    public float get4EbOffCash() {
        return four_eb_off_cash;
    }

    public void set4EbOffCash(float four_eb_off_cash) {
        this.four_eb_off_cash = four_eb_off_cash;
    }

    public float get4WbOnCash() {
        return four_wb_on_cash;
    }

    public void set4WbOnCash(float four_wb_on_cash) {
        this.four_wb_on_cash = four_wb_on_cash;
    }

    public float get4WbOffCash() {
        return four_wb_off_cash;
    }

    public void set4WbOffCash(float four_wb_off_cash) {
        this.four_wb_off_cash = four_wb_off_cash;
    }

    /**
     * Setters accept any float without checks, including negative values, NaN and infinities, and
     * GetContents then puts them into ContentValues unchanged.
     */
    public float get5NbOnSunpass() {
        return five_nb_on_sunpass;
    }

    public void set5NbOnSunpass(float five_nb_on_sunpass) {
        this.five_nb_on_sunpass = five_nb_on_sunpass;
    }

    public float get5NbOffSunpass() {
        return five_nb_off_sunpass;
    }

    public void set5NbOffSunpass(float five_nb_off_sunpass) {
        this.five_nb_off_sunpass = five_nb_off_sunpass;
    }

    public float get5SbOnSunpass() {
        return five_sb_on_sunpass;
    }

    public void set5SbOnSunpass(float five_sb_on_sunpass) {
        this.five_sb_on_sunpass = five_sb_on_sunpass;
    }

    public float get5SbOffSunpass() {
        return five_sb_off_sunpass;
    }

    public void set5SbOffSunpass(float five_sb_off_sunpass) {
        this.five_sb_off_sunpass = five_sb_off_sunpass;
    }

    public float get5NbOnCash() {
        return five_nb_on_cash;
    }

    public void set5NbOnCash(float five_nb_on_cash) {
        this.five_nb_on_cash = five_nb_on_cash;
    }

    public float get5NbOffCash() {
        return five_nb_off_cash;
    }

    public void set5NbOffCash(float five_nb_off_cash) {
        this.five_nb_off_cash = five_nb_off_cash;
    }

    public float get5SbOnCash() {
        return five_sb_on_cash;
    }

    public void set5SbOnCash(float five_sb_on_cash) {
        this.five_sb_on_cash = five_sb_on_cash;
    }

    public float get5SbOffCash() {
        return five_sb_off_cash;
    }

    public void set5SbOffCash(float five_sb_off_cash) {
        this.five_sb_off_cash = five_sb_off_cash;
    }

    public float get5EbOnSunpass() {
        return five_eb_on_sunpass;
    }

    public void set5EbOnSunpass(float five_eb_on_sunpass) {
        this.five_eb_on_sunpass = five_eb_on_sunpass;
    }

    public float get5EbOffSunpass() {
        return five_eb_off_sunpass;
    }

    public void set5EbOffSunpass(float five_eb_off_sunpass) {
        this.five_eb_off_sunpass = five_eb_off_sunpass;
    }

    public float get5WbOnSunpass() {
        return five_wb_on_sunpass;
    }

    public void set5WbOnSunpass(float five_wb_on_sunpass) {
        this.five_wb_on_sunpass = five_wb_on_sunpass;
    }

    public float get5WbOffSunpass() {
        return five_wb_off_sunpass;
    }

    public void set5WbOffSunpass(float five_wb_off_sunpass) {
        this.five_wb_off_sunpass = five_wb_off_sunpass;
    }

    public float get5EbOnCash() {
        return five_eb_on_cash;
    }

    public void set5EbOnCash(float five_eb_on_cash) {
        this.five_eb_on_cash = five_eb_on_cash;
    }

    public float get5EbOffCash() {
        return five_eb_off_cash;
    }

    public void set5EbOffCash(float five_eb_off_cash) {
        this.five_eb_off_cash = five_eb_off_cash;
    }

    public float get5WbOnCash() {
        return five_wb_on_cash;
    }

    public void set5WbOnCash(float five_wb_on_cash) {
        this.five_wb_on_cash = five_wb_on_cash;
    }

    public float get5WbOffCash() {
        return five_wb_off_cash;
    }

    public void set5WbOffCash(float five_wb_off_cash) {
        this.five_wb_off_cash = five_wb_off_cash;
    }

    /**
     * Capitalisation also differs from the fields: the code and on or off parts start with
     * capitals in method names (Eb, On) and are lower case in fields and columns (eb, on).
     */
    public float get6NbOnSunpass() {
        return six_nb_on_sunpass;
    }

    public void set6NbOnSunpass(float six_nb_on_sunpass) {
        this.six_nb_on_sunpass = six_nb_on_sunpass;
    }

    public float get6NbOffSunpass() {
        return six_nb_off_sunpass;
    }

    public void set6NbOffSunpass(float six_nb_off_sunpass) {
        this.six_nb_off_sunpass = six_nb_off_sunpass;
    }

    public float get6SbOnSunpass() {
        return six_sb_on_sunpass;
    }

    public void set6SbOnSunpass(float six_sb_on_sunpass) {
        this.six_sb_on_sunpass = six_sb_on_sunpass;
    }

    public float get6SbOffSunpass() {
        return six_sb_off_sunpass;
    }

    public void set6SbOffSunpass(float six_sb_off_sunpass) {
        this.six_sb_off_sunpass = six_sb_off_sunpass;
    }

    public float get6NbOnCash() {
        return six_nb_on_cash;
    }

    public void set6NbOnCash(float six_nb_on_cash) {
        this.six_nb_on_cash = six_nb_on_cash;
    }

    public float get6NbOffCash() {
        return six_nb_off_cash;
    }

    public void set6NbOffCash(float six_nb_off_cash) {
        this.six_nb_off_cash = six_nb_off_cash;
    }

    public float get6SbOnCash() {
        return six_sb_on_cash;
    }

    public void set6SbOnCash(float six_sb_on_cash) {
        this.six_sb_on_cash = six_sb_on_cash;
    }

    public float get6SbOffCash() {
        return six_sb_off_cash;
    }

    public void set6SbOffCash(float six_sb_off_cash) {
        this.six_sb_off_cash = six_sb_off_cash;
    }

    public float get6EbOnSunpass() {
        return six_eb_on_sunpass;
    }

    public void set6EbOnSunpass(float six_eb_on_sunpass) {
        this.six_eb_on_sunpass = six_eb_on_sunpass;
    }

    public float get6EbOffSunpass() {
        return six_eb_off_sunpass;
    }

    public void set6EbOffSunpass(float six_eb_off_sunpass) {
        this.six_eb_off_sunpass = six_eb_off_sunpass;
    }

    public float get6WbOnSunpass() {
        return six_wb_on_sunpass;
    }

    public void set6WbOnSunpass(float six_wb_on_sunpass) {
        this.six_wb_on_sunpass = six_wb_on_sunpass;
    }

    public float get6WbOffSunpass() {
        return six_wb_off_sunpass;
    }

    public void set6WbOffSunpass(float six_wb_off_sunpass) {
        this.six_wb_off_sunpass = six_wb_off_sunpass;
    }

    public float get6EbOnCash() {
        return six_eb_on_cash;
    }

    public void set6EbOnCash(float six_eb_on_cash) {
        this.six_eb_on_cash = six_eb_on_cash;
    }

    public float get6EbOffCash() {
        return six_eb_off_cash;
    }

    public void set6EbOffCash(float six_eb_off_cash) {
        this.six_eb_off_cash = six_eb_off_cash;
    }

    public float get6WbOnCash() {
        return six_wb_on_cash;
    }

    public void set6WbOnCash(float six_wb_on_cash) {
        this.six_wb_on_cash = six_wb_on_cash;
    }

    public float get6WbOffCash() {
        return six_wb_off_cash;
    }

    public void set6WbOffCash(float six_wb_off_cash) {
        this.six_wb_off_cash = six_wb_off_cash;
    }

    /**
     * The setters return void and there is no bulk setter, so filling all 16 columns of one prefix
     * on an object takes 16 separate calls.
     */
    public float get7NbOnSunpass() {
        return seven_nb_on_sunpass;
    }

    public void set7NbOnSunpass(float seven_nb_on_sunpass) {
        this.seven_nb_on_sunpass = seven_nb_on_sunpass;
    }

    public float get7NbOffSunpass() {
        return seven_nb_off_sunpass;
    }

    public void set7NbOffSunpass(float seven_nb_off_sunpass) {
        this.seven_nb_off_sunpass = seven_nb_off_sunpass;
    }

    public float get7SbOnSunpass() {
        return seven_sb_on_sunpass;
    }

    public void set7SbOnSunpass(float seven_sb_on_sunpass) {
        this.seven_sb_on_sunpass = seven_sb_on_sunpass;
    }

    public float get7SbOffSunpass() {
        return seven_sb_off_sunpass;
    }

    public void set7SbOffSunpass(float seven_sb_off_sunpass) {
        this.seven_sb_off_sunpass = seven_sb_off_sunpass;
    }

    public float get7NbOnCash() {
        return seven_nb_on_cash;
    }

    public void set7NbOnCash(float seven_nb_on_cash) {
        this.seven_nb_on_cash = seven_nb_on_cash;
    }

    public float get7NbOffCash() {
        return seven_nb_off_cash;
    }

    public void set7NbOffCash(float seven_nb_off_cash) {
        this.seven_nb_off_cash = seven_nb_off_cash;
    }

    public float get7SbOnCash() {
        return seven_sb_on_cash;
    }

    public void set7SbOnCash(float seven_sb_on_cash) {
        this.seven_sb_on_cash = seven_sb_on_cash;
    }

    public float get7SbOffCash() {
        return seven_sb_off_cash;
    }

    public void set7SbOffCash(float seven_sb_off_cash) {
        this.seven_sb_off_cash = seven_sb_off_cash;
    }

    public float get7EbOnSunpass() {
        return seven_eb_on_sunpass;
    }

    public void set7EbOnSunpass(float seven_eb_on_sunpass) {
        this.seven_eb_on_sunpass = seven_eb_on_sunpass;
    }

    public float get7EbOffSunpass() {
        return seven_eb_off_sunpass;
    }

    public void set7EbOffSunpass(float seven_eb_off_sunpass) {
        this.seven_eb_off_sunpass = seven_eb_off_sunpass;
    }

    public float get7WbOnSunpass() {
        return seven_wb_on_sunpass;
    }

    public void set7WbOnSunpass(float seven_wb_on_sunpass) {
        this.seven_wb_on_sunpass = seven_wb_on_sunpass;
    }

    public float get7WbOffSunpass() {
        return seven_wb_off_sunpass;
    }

    public void set7WbOffSunpass(float seven_wb_off_sunpass) {
        this.seven_wb_off_sunpass = seven_wb_off_sunpass;
    }

    public float get7EbOnCash() {
        return seven_eb_on_cash;
    }

    public void set7EbOnCash(float seven_eb_on_cash) {
        this.seven_eb_on_cash = seven_eb_on_cash;
    }

    public float get7EbOffCash() {
        return seven_eb_off_cash;
    }

    public void set7EbOffCash(float seven_eb_off_cash) {
        this.seven_eb_off_cash = seven_eb_off_cash;
    }

    public float get7WbOnCash() {
        return seven_wb_on_cash;
    }

    public void set7WbOnCash(float seven_wb_on_cash) {
        this.seven_wb_on_cash = seven_wb_on_cash;
    }

    public float get7WbOffCash() {
        return seven_wb_off_cash;
    }

    public void set7WbOffCash(float seven_wb_off_cash) {
        this.seven_wb_off_cash = seven_wb_off_cash;
    }

    /**
     * These accessors are public while the fields are package-private. Code outside
     * com.miritor.fdot.bll has to go through them; code inside the package can bypass them.
     */
    public float get8NbOnSunpass() {
        return eight_nb_on_sunpass;
    }

    public void set8NbOnSunpass(float eight_nb_on_sunpass) {
        this.eight_nb_on_sunpass = eight_nb_on_sunpass;
    }

    public float get8NbOffSunpass() {
        return eight_nb_off_sunpass;
    }

    public void set8NbOffSunpass(float eight_nb_off_sunpass) {
        this.eight_nb_off_sunpass = eight_nb_off_sunpass;
    }

    public float get8SbOnSunpass() {
        return eight_sb_on_sunpass;
    }

    public void set8SbOnSunpass(float eight_sb_on_sunpass) {
        this.eight_sb_on_sunpass = eight_sb_on_sunpass;
    }

    public float get8SbOffSunpass() {
        return eight_sb_off_sunpass;
    }

    public void set8SbOffSunpass(float eight_sb_off_sunpass) {
        this.eight_sb_off_sunpass = eight_sb_off_sunpass;
    }

    public float get8NbOnCash() {
        return eight_nb_on_cash;
    }

    public void set8NbOnCash(float eight_nb_on_cash) {
        this.eight_nb_on_cash = eight_nb_on_cash;
    }

    public float get8NbOffCash() {
        return eight_nb_off_cash;
    }

    public void set8NbOffCash(float eight_nb_off_cash) {
        this.eight_nb_off_cash = eight_nb_off_cash;
    }

    public float get8SbOnCash() {
        return eight_sb_on_cash;
    }

    public void set8SbOnCash(float eight_sb_on_cash) {
        this.eight_sb_on_cash = eight_sb_on_cash;
    }

    public float get8SbOffCash() {
        return eight_sb_off_cash;
    }

    public void set8SbOffCash(float eight_sb_off_cash) {
        this.eight_sb_off_cash = eight_sb_off_cash;
    }

    public float get8EbOnSunpass() {
        return eight_eb_on_sunpass;
    }

    public void set8EbOnSunpass(float eight_eb_on_sunpass) {
        this.eight_eb_on_sunpass = eight_eb_on_sunpass;
    }

    public float get8EbOffSunpass() {
        return eight_eb_off_sunpass;
    }

    public void set8EbOffSunpass(float eight_eb_off_sunpass) {
        this.eight_eb_off_sunpass = eight_eb_off_sunpass;
    }

    public float get8WbOnSunpass() {
        return eight_wb_on_sunpass;
    }

    public void set8WbOnSunpass(float eight_wb_on_sunpass) {
        this.eight_wb_on_sunpass = eight_wb_on_sunpass;
    }

    public float get8WbOffSunpass() {
        return eight_wb_off_sunpass;
    }

    public void set8WbOffSunpass(float eight_wb_off_sunpass) {
        this.eight_wb_off_sunpass = eight_wb_off_sunpass;
    }

    public float get8EbOnCash() {
        return eight_eb_on_cash;
    }

    public void set8EbOnCash(float eight_eb_on_cash) {
        this.eight_eb_on_cash = eight_eb_on_cash;
    }

    public float get8EbOffCash() {
        return eight_eb_off_cash;
    }

    public void set8EbOffCash(float eight_eb_off_cash) {
        this.eight_eb_off_cash = eight_eb_off_cash;
    }

    public float get8WbOnCash() {
        return eight_wb_on_cash;
    }

    public void set8WbOnCash(float eight_wb_on_cash) {
        this.eight_wb_on_cash = eight_wb_on_cash;
    }

    public float get8WbOffCash() {
        return eight_wb_off_cash;
    }

    public void set8WbOffCash(float eight_wb_off_cash) {
        this.eight_wb_off_cash = eight_wb_off_cash;
    }

    /**
     * Accessors work the same on the adapter instance from the Context constructor as on a row
     * object. The query methods always load rows into new objects and never into this, so the
     * adapter's own fields stay at their defaults unless set.
     */
    public float get9NbOnSunpass() {
        return nine_nb_on_sunpass;
    }

    public void set9NbOnSunpass(float nine_nb_on_sunpass) {
        this.nine_nb_on_sunpass = nine_nb_on_sunpass;
    }

    public float get9NbOffSunpass() {
        return nine_nb_off_sunpass;
    }

    public void set9NbOffSunpass(float nine_nb_off_sunpass) {
        this.nine_nb_off_sunpass = nine_nb_off_sunpass;
    }

    public float get9SbOnSunpass() {
        return nine_sb_on_sunpass;
    }

    public void set9SbOnSunpass(float nine_sb_on_sunpass) {
        this.nine_sb_on_sunpass = nine_sb_on_sunpass;
    }

    public float get9SbOffSunpass() {
        return nine_sb_off_sunpass;
    }

    public void set9SbOffSunpass(float nine_sb_off_sunpass) {
        this.nine_sb_off_sunpass = nine_sb_off_sunpass;
    }

    public float get9NbOnCash() {
        return nine_nb_on_cash;
    }

    public void set9NbOnCash(float nine_nb_on_cash) {
        this.nine_nb_on_cash = nine_nb_on_cash;
    }

    public float get9NbOffCash() {
        return nine_nb_off_cash;
    }

    public void set9NbOffCash(float nine_nb_off_cash) {
        this.nine_nb_off_cash = nine_nb_off_cash;
    }

    public float get9SbOnCash() {
        return nine_sb_on_cash;
    }

    public void set9SbOnCash(float nine_sb_on_cash) {
        this.nine_sb_on_cash = nine_sb_on_cash;
    }

    public float get9SbOffCash() {
        return nine_sb_off_cash;
    }

    public void set9SbOffCash(float nine_sb_off_cash) {
        this.nine_sb_off_cash = nine_sb_off_cash;
    }

    public float get9EbOnSunpass() {
        return nine_eb_on_sunpass;
    }

    public void set9EbOnSunpass(float nine_eb_on_sunpass) {
        this.nine_eb_on_sunpass = nine_eb_on_sunpass;
    }

    public float get9EbOffSunpass() {
        return nine_eb_off_sunpass;
    }

    public void set9EbOffSunpass(float nine_eb_off_sunpass) {
        this.nine_eb_off_sunpass = nine_eb_off_sunpass;
    }

    public float get9WbOnSunpass() {
        return nine_wb_on_sunpass;
    }

    public void set9WbOnSunpass(float nine_wb_on_sunpass) {
        this.nine_wb_on_sunpass = nine_wb_on_sunpass;
    }

    public float get9WbOffSunpass() {
        return nine_wb_off_sunpass;
    }

    public void set9WbOffSunpass(float nine_wb_off_sunpass) {
        this.nine_wb_off_sunpass = nine_wb_off_sunpass;
    }

    public float get9EbOnCash() {
        return nine_eb_on_cash;
    }

    public void set9EbOnCash(float nine_eb_on_cash) {
        this.nine_eb_on_cash = nine_eb_on_cash;
    }

    public float get9EbOffCash() {
        return nine_eb_off_cash;
    }

    public void set9EbOffCash(float nine_eb_off_cash) {
        this.nine_eb_off_cash = nine_eb_off_cash;
    }

    public float get9WbOnCash() {
        return nine_wb_on_cash;
    }

    public void set9WbOnCash(float nine_wb_on_cash) {
        this.nine_wb_on_cash = nine_wb_on_cash;
    }

    public float get9WbOffCash() {
        return nine_wb_off_cash;
    }

    public void set9WbOffCash(float nine_wb_off_cash) {
        this.nine_wb_off_cash = nine_wb_off_cash;
    }

    /**
     * Prefixes ten through twelve take two digits in method names, for example get10NbOnSunpass
     * for ten_nb_on_sunpass. No accessor uses the digit 1 alone, since the prefixes start at two.
     */
    public float get10NbOnSunpass() {
        return ten_nb_on_sunpass;
    }

    public void set10NbOnSunpass(float ten_nb_on_sunpass) {
        this.ten_nb_on_sunpass = ten_nb_on_sunpass;
    }

    public float get10NbOffSunpass() {
        return ten_nb_off_sunpass;
    }

    public void set10NbOffSunpass(float ten_nb_off_sunpass) {
        this.ten_nb_off_sunpass = ten_nb_off_sunpass;
    }

    public float get10SbOnSunpass() {
        return ten_sb_on_sunpass;
    }

    public void set10SbOnSunpass(float ten_sb_on_sunpass) {
        this.ten_sb_on_sunpass = ten_sb_on_sunpass;
    }

    public float get10SbOffSunpass() {
        return ten_sb_off_sunpass;
    }

    public void set10SbOffSunpass(float ten_sb_off_sunpass) {
        this.ten_sb_off_sunpass = ten_sb_off_sunpass;
    }

    public float get10NbOnCash() {
        return ten_nb_on_cash;
    }

    public void set10NbOnCash(float ten_nb_on_cash) {
        this.ten_nb_on_cash = ten_nb_on_cash;
    }

    public float get10NbOffCash() {
        return ten_nb_off_cash;
    }

    public void set10NbOffCash(float ten_nb_off_cash) {
        this.ten_nb_off_cash = ten_nb_off_cash;
    }

    public float get10SbOnCash() {
        return ten_sb_on_cash;
    }

    public void set10SbOnCash(float ten_sb_on_cash) {
        this.ten_sb_on_cash = ten_sb_on_cash;
    }

    public float get10SbOffCash() {
        return ten_sb_off_cash;
    }

    public void set10SbOffCash(float ten_sb_off_cash) {
        this.ten_sb_off_cash = ten_sb_off_cash;
    }

    public float get10EbOnSunpass() {
        return ten_eb_on_sunpass;
    }

    public void set10EbOnSunpass(float ten_eb_on_sunpass) {
        this.ten_eb_on_sunpass = ten_eb_on_sunpass;
    }

    public float get10EbOffSunpass() {
        return ten_eb_off_sunpass;
    }

    public void set10EbOffSunpass(float ten_eb_off_sunpass) {
        this.ten_eb_off_sunpass = ten_eb_off_sunpass;
    }

    public float get10WbOnSunpass() {
        return ten_wb_on_sunpass;
    }

    public void set10WbOnSunpass(float ten_wb_on_sunpass) {
        this.ten_wb_on_sunpass = ten_wb_on_sunpass;
    }

    public float get10WbOffSunpass() {
        return ten_wb_off_sunpass;
    }

    public void set10WbOffSunpass(float ten_wb_off_sunpass) {
        this.ten_wb_off_sunpass = ten_wb_off_sunpass;
    }

    public float get10EbOnCash() {
        return ten_eb_on_cash;
    }

    public void set10EbOnCash(float ten_eb_on_cash) {
        this.ten_eb_on_cash = ten_eb_on_cash;
    }

    public float get10EbOffCash() {
        return ten_eb_off_cash;
    }

    public void set10EbOffCash(float ten_eb_off_cash) {
        this.ten_eb_off_cash = ten_eb_off_cash;
    }

    public float get10WbOnCash() {
        return ten_wb_on_cash;
    }

    public void set10WbOnCash(float ten_wb_on_cash) {
        this.ten_wb_on_cash = ten_wb_on_cash;
    }

    public float get10WbOffCash() {
        return ten_wb_off_cash;
    }

    public void set10WbOffCash(float ten_wb_off_cash) {
        this.ten_wb_off_cash = ten_wb_off_cash;
    }

    public float get11NbOnSunpass() {
        return eleven_nb_on_sunpass;
    }

    public void set11NbOnSunpass(float eleven_nb_on_sunpass) {
        this.eleven_nb_on_sunpass = eleven_nb_on_sunpass;
    }

    public float get11NbOffSunpass() {
        return eleven_nb_off_sunpass;
    }

    public void set11NbOffSunpass(float eleven_nb_off_sunpass) {
        this.eleven_nb_off_sunpass = eleven_nb_off_sunpass;
    }

    public float get11SbOnSunpass() {
        return eleven_sb_on_sunpass;
    }

    public void set11SbOnSunpass(float eleven_sb_on_sunpass) {
        this.eleven_sb_on_sunpass = eleven_sb_on_sunpass;
    }

    public float get11SbOffSunpass() {
        return eleven_sb_off_sunpass;
    }

    public void set11SbOffSunpass(float eleven_sb_off_sunpass) {
        this.eleven_sb_off_sunpass = eleven_sb_off_sunpass;
    }

    public float get11NbOnCash() {
        return eleven_nb_on_cash;
    }

    public void set11NbOnCash(float eleven_nb_on_cash) {
        this.eleven_nb_on_cash = eleven_nb_on_cash;
    }

    public float get11NbOffCash() {
        return eleven_nb_off_cash;
    }

    public void set11NbOffCash(float eleven_nb_off_cash) {
        this.eleven_nb_off_cash = eleven_nb_off_cash;
    }

    public float get11SbOnCash() {
        return eleven_sb_on_cash;
    }

    public void set11SbOnCash(float eleven_sb_on_cash) {
        this.eleven_sb_on_cash = eleven_sb_on_cash;
    }

    public float get11SbOffCash() {
        return eleven_sb_off_cash;
    }

    public void set11SbOffCash(float eleven_sb_off_cash) {
        this.eleven_sb_off_cash = eleven_sb_off_cash;
    }

    public float get11EbOnSunpass() {
        return eleven_eb_on_sunpass;
    }

    public void set11EbOnSunpass(float eleven_eb_on_sunpass) {
        this.eleven_eb_on_sunpass = eleven_eb_on_sunpass;
    }

    public float get11EbOffSunpass() {
        return eleven_eb_off_sunpass;
    }

    public void set11EbOffSunpass(float eleven_eb_off_sunpass) {
        this.eleven_eb_off_sunpass = eleven_eb_off_sunpass;
    }

    public float get11WbOnSunpass() {
        return eleven_wb_on_sunpass;
    }

    public void set11WbOnSunpass(float eleven_wb_on_sunpass) {
        this.eleven_wb_on_sunpass = eleven_wb_on_sunpass;
    }

    public float get11WbOffSunpass() {
        return eleven_wb_off_sunpass;
    }

    public void set11WbOffSunpass(float eleven_wb_off_sunpass) {
        this.eleven_wb_off_sunpass = eleven_wb_off_sunpass;
    }

    public float get11EbOnCash() {
        return eleven_eb_on_cash;
    }

    public void set11EbOnCash(float eleven_eb_on_cash) {
        this.eleven_eb_on_cash = eleven_eb_on_cash;
    }

    public float get11EbOffCash() {
        return eleven_eb_off_cash;
    }

    public void set11EbOffCash(float eleven_eb_off_cash) {
        this.eleven_eb_off_cash = eleven_eb_off_cash;
    }

    public float get11WbOnCash() {
        return eleven_wb_on_cash;
    }

    public void set11WbOnCash(float eleven_wb_on_cash) {
        this.eleven_wb_on_cash = eleven_wb_on_cash;
    }

    public float get11WbOffCash() {
        return eleven_wb_off_cash;
    }

    public void set11WbOffCash(float eleven_wb_off_cash) {
        this.eleven_wb_off_cash = eleven_wb_off_cash;
    }

    public float get12NbOnSunpass() {
        return twelve_nb_on_sunpass;
    }

    public void set12NbOnSunpass(float twelve_nb_on_sunpass) {
        this.twelve_nb_on_sunpass = twelve_nb_on_sunpass;
    }

    public float get12NbOffSunpass() {
        return twelve_nb_off_sunpass;
    }

    public void set12NbOffSunpass(float twelve_nb_off_sunpass) {
        this.twelve_nb_off_sunpass = twelve_nb_off_sunpass;
    }

    public float get12SbOnSunpass() {
        return twelve_sb_on_sunpass;
    }

    public void set12SbOnSunpass(float twelve_sb_on_sunpass) {
        this.twelve_sb_on_sunpass = twelve_sb_on_sunpass;
    }

    public float get12SbOffSunpass() {
        return twelve_sb_off_sunpass;
    }

    public void set12SbOffSunpass(float twelve_sb_off_sunpass) {
        this.twelve_sb_off_sunpass = twelve_sb_off_sunpass;
    }

    public float get12NbOnCash() {
        return twelve_nb_on_cash;
    }

    public void set12NbOnCash(float twelve_nb_on_cash) {
        this.twelve_nb_on_cash = twelve_nb_on_cash;
    }

    public float get12NbOffCash() {
        return twelve_nb_off_cash;
    }

    public void set12NbOffCash(float twelve_nb_off_cash) {
        this.twelve_nb_off_cash = twelve_nb_off_cash;
    }

    public float get12SbOnCash() {
        return twelve_sb_on_cash;
    }

    public void set12SbOnCash(float twelve_sb_on_cash) {
        this.twelve_sb_on_cash = twelve_sb_on_cash;
    }

    public float get12SbOffCash() {
        return twelve_sb_off_cash;
    }

    public void set12SbOffCash(float twelve_sb_off_cash) {
        this.twelve_sb_off_cash = twelve_sb_off_cash;
    }

    public float get12EbOnSunpass() {
        return twelve_eb_on_sunpass;
    }

    public void set12EbOnSunpass(float twelve_eb_on_sunpass) {
        this.twelve_eb_on_sunpass = twelve_eb_on_sunpass;
    }

    public float get12EbOffSunpass() {
        return twelve_eb_off_sunpass;
    }

    public void set12EbOffSunpass(float twelve_eb_off_sunpass) {
        this.twelve_eb_off_sunpass = twelve_eb_off_sunpass;
    }

    public float get12WbOnSunpass() {
        return twelve_wb_on_sunpass;
    }

    public void set12WbOnSunpass(float twelve_wb_on_sunpass) {
        this.twelve_wb_on_sunpass = twelve_wb_on_sunpass;
    }

    public float get12WbOffSunpass() {
        return twelve_wb_off_sunpass;
    }

    public void set12WbOffSunpass(float twelve_wb_off_sunpass) {
        this.twelve_wb_off_sunpass = twelve_wb_off_sunpass;
    }

    public float get12EbOnCash() {
        return twelve_eb_on_cash;
    }

    public void set12EbOnCash(float twelve_eb_on_cash) {
        this.twelve_eb_on_cash = twelve_eb_on_cash;
    }

    public float get12EbOffCash() {
        return twelve_eb_off_cash;
    }

    public void set12EbOffCash(float twelve_eb_off_cash) {
        this.twelve_eb_off_cash = twelve_eb_off_cash;
    }

    public float get12WbOnCash() {
        return twelve_wb_on_cash;
    }

    public void set12WbOnCash(float twelve_wb_on_cash) {
        this.twelve_wb_on_cash = twelve_wb_on_cash;
    }

    public float get12WbOffCash() {
        return twelve_wb_off_cash;
    }

    public void set12WbOffCash(float twelve_wb_off_cash) {
        this.twelve_wb_off_cash = twelve_wb_off_cash;
    }

    /**
     * Builds the instance used to run queries: the Context goes to DBAdapter, then the table name
     * and row id column are set. Java requires super(ctx) first, so these assignments replace
     * whatever the base constructor left in DATABASE_TABLE and KEY_ROWID.
     */
    public tblExits(Context ctx)
    {
        super(ctx);
        // deleteAll builds its SQL from this field, while the SELECT methods below spell tblExits
        // in their strings, so renaming the table means changing both.
        DATABASE_TABLE="tblExits";
        // Written through super because an unqualified KEY_ROWID here would refer to this class's
        // final static field, which cannot be assigned.
        super.KEY_ROWID = "_id";

    }

    /**
     * Copies the item passed in, not this adapter, into a new ContentValues keyed by the KEY_
     * strings. The result has 191 entries, the 15 named columns followed by the 176 float columns,
     * and no _id. A null item throws NullPointerException on the first field access.
     */
    @Override
    public ContentValues GetContents(tblExits item)
    {
        // A fresh map on each call, so a caller can change the result without affecting the item
        // or later calls.
        ContentValues initialValues = new ContentValues();
        // Strings are put as given, so a null guid or name becomes a null value in the map rather
        // than a missing key.
        initialValues.put(KEY_guid, item.guid);
        initialValues.put(KEY_facilityGuid, item.facilityGuid);
        initialValues.put(KEY_name, item.name);
        initialValues.put(KEY_altName, item.altName);
        // milePost, lat, lon and the float columns box to Float, and exitNumber boxes to Integer,
        // so each value keeps its Java type in the map.
        initialValues.put(KEY_milePost, item.milePost);
        initialValues.put(KEY_exitNum, item.exitNum);
        initialValues.put(KEY_exitNumber, item.exitNumber);
        initialValues.put(KEY_dirLabel, item.dirLabel);
        initialValues.put(KEY_validStart, item.validStart);
        initialValues.put(KEY_sunPassOnly, item.sunPassOnly);
        initialValues.put(KEY_ticketSystem, item.ticketSystem);
        initialValues.put(KEY_tollByPlate, item.tollByPlate);
        initialValues.put(KEY_elementID, item.elementID);
        initialValues.put(KEY_lat, item.lat);
        initialValues.put(KEY_lon, item.lon);
        // From here the 16 columns of each prefix are put, two through twelve in turn. The order
        // of puts does not affect the result, because ContentValues is keyed by column name, and a
        // key put twice would keep only the later value.
        initialValues.put(KEY_two_nb_on_sunpass, item.two_nb_on_sunpass);
        initialValues.put(KEY_two_nb_off_sunpass, item.two_nb_off_sunpass);
        initialValues.put(KEY_two_sb_on_sunpass, item.two_sb_on_sunpass);
        initialValues.put(KEY_two_sb_off_sunpass, item.two_sb_off_sunpass);
        initialValues.put(KEY_two_nb_on_cash, item.two_nb_on_cash);
        initialValues.put(KEY_two_nb_off_cash, item.two_nb_off_cash);
        initialValues.put(KEY_two_sb_on_cash, item.two_sb_on_cash);
        initialValues.put(KEY_two_sb_off_cash, item.two_sb_off_cash);
        initialValues.put(KEY_two_eb_on_sunpass, item.two_eb_on_sunpass);
        initialValues.put(KEY_two_eb_off_sunpass, item.two_eb_off_sunpass);
        initialValues.put(KEY_two_wb_on_sunpass, item.two_wb_on_sunpass);
        initialValues.put(KEY_two_wb_off_sunpass, item.two_wb_off_sunpass);
        initialValues.put(KEY_two_eb_on_cash, item.two_eb_on_cash);
        initialValues.put(KEY_two_eb_off_cash, item.two_eb_off_cash);
        initialValues.put(KEY_two_wb_on_cash, item.two_wb_on_cash);
        initialValues.put(KEY_two_wb_off_cash, item.two_wb_off_cash);
        initialValues.put(KEY_three_nb_on_sunpass, item.three_nb_on_sunpass);
        initialValues.put(KEY_three_nb_off_sunpass, item.three_nb_off_sunpass);
        initialValues.put(KEY_three_sb_on_sunpass, item.three_sb_on_sunpass);
        initialValues.put(KEY_three_sb_off_sunpass, item.three_sb_off_sunpass);
        // Example: an item whose three_nb_on_cash is 2.5f yields the entry three_nb_on_cash mapped
        // to the Float 2.5 in the returned map.
        initialValues.put(KEY_three_nb_on_cash, item.three_nb_on_cash);
        initialValues.put(KEY_three_nb_off_cash, item.three_nb_off_cash);
        initialValues.put(KEY_three_sb_on_cash, item.three_sb_on_cash);
        initialValues.put(KEY_three_sb_off_cash, item.three_sb_off_cash);
        initialValues.put(KEY_three_eb_on_sunpass, item.three_eb_on_sunpass);
        initialValues.put(KEY_three_eb_off_sunpass, item.three_eb_off_sunpass);
        initialValues.put(KEY_three_wb_on_sunpass, item.three_wb_on_sunpass);
        initialValues.put(KEY_three_wb_off_sunpass, item.three_wb_off_sunpass);
        initialValues.put(KEY_three_eb_on_cash, item.three_eb_on_cash);
        initialValues.put(KEY_three_eb_off_cash, item.three_eb_off_cash);
        initialValues.put(KEY_three_wb_on_cash, item.three_wb_on_cash);
        initialValues.put(KEY_three_wb_off_cash, item.three_wb_off_cash);
        initialValues.put(KEY_four_nb_on_sunpass, item.four_nb_on_sunpass);
        initialValues.put(KEY_four_nb_off_sunpass, item.four_nb_off_sunpass);
        initialValues.put(KEY_four_sb_on_sunpass, item.four_sb_on_sunpass);
        initialValues.put(KEY_four_sb_off_sunpass, item.four_sb_off_sunpass);
        initialValues.put(KEY_four_nb_on_cash, item.four_nb_on_cash);
        initialValues.put(KEY_four_nb_off_cash, item.four_nb_off_cash);
        initialValues.put(KEY_four_sb_on_cash, item.four_sb_on_cash);
        initialValues.put(KEY_four_sb_off_cash, item.four_sb_off_cash);
        initialValues.put(KEY_four_eb_on_sunpass, item.four_eb_on_sunpass);
        initialValues.put(KEY_four_eb_off_sunpass, item.four_eb_off_sunpass);
        initialValues.put(KEY_four_wb_on_sunpass, item.four_wb_on_sunpass);
        initialValues.put(KEY_four_wb_off_sunpass, item.four_wb_off_sunpass);
        initialValues.put(KEY_four_eb_on_cash, item.four_eb_on_cash);
        initialValues.put(KEY_four_eb_off_cash, item.four_eb_off_cash);
        initialValues.put(KEY_four_wb_on_cash, item.four_wb_on_cash);
        initialValues.put(KEY_four_wb_off_cash, item.four_wb_off_cash);
        initialValues.put(KEY_five_nb_on_sunpass, item.five_nb_on_sunpass);
        initialValues.put(KEY_five_nb_off_sunpass, item.five_nb_off_sunpass);
        initialValues.put(KEY_five_sb_on_sunpass, item.five_sb_on_sunpass);
        initialValues.put(KEY_five_sb_off_sunpass, item.five_sb_off_sunpass);
        initialValues.put(KEY_five_nb_on_cash, item.five_nb_on_cash);
        initialValues.put(KEY_five_nb_off_cash, item.five_nb_off_cash);
        initialValues.put(KEY_five_sb_on_cash, item.five_sb_on_cash);
        initialValues.put(KEY_five_sb_off_cash, item.five_sb_off_cash);
        initialValues.put(KEY_five_eb_on_sunpass, item.five_eb_on_sunpass);
        initialValues.put(KEY_five_eb_off_sunpass, item.five_eb_off_sunpass);
        initialValues.put(KEY_five_wb_on_sunpass, item.five_wb_on_sunpass);
        initialValues.put(KEY_five_wb_off_sunpass, item.five_wb_off_sunpass);
        initialValues.put(KEY_five_eb_on_cash, item.five_eb_on_cash);
        initialValues.put(KEY_five_eb_off_cash, item.five_eb_off_cash);
        initialValues.put(KEY_five_wb_on_cash, item.five_wb_on_cash);
        initialValues.put(KEY_five_wb_off_cash, item.five_wb_off_cash);
        initialValues.put(KEY_six_nb_on_sunpass, item.six_nb_on_sunpass);
        initialValues.put(KEY_six_nb_off_sunpass, item.six_nb_off_sunpass);
        initialValues.put(KEY_six_sb_on_sunpass, item.six_sb_on_sunpass);
        initialValues.put(KEY_six_sb_off_sunpass, item.six_sb_off_sunpass);
        initialValues.put(KEY_six_nb_on_cash, item.six_nb_on_cash);
        initialValues.put(KEY_six_nb_off_cash, item.six_nb_off_cash);
        initialValues.put(KEY_six_sb_on_cash, item.six_sb_on_cash);
        initialValues.put(KEY_six_sb_off_cash, item.six_sb_off_cash);
        initialValues.put(KEY_six_eb_on_sunpass, item.six_eb_on_sunpass);
        initialValues.put(KEY_six_eb_off_sunpass, item.six_eb_off_sunpass);
        initialValues.put(KEY_six_wb_on_sunpass, item.six_wb_on_sunpass);
        initialValues.put(KEY_six_wb_off_sunpass, item.six_wb_off_sunpass);
        initialValues.put(KEY_six_eb_on_cash, item.six_eb_on_cash);
        initialValues.put(KEY_six_eb_off_cash, item.six_eb_off_cash);
        initialValues.put(KEY_six_wb_on_cash, item.six_wb_on_cash);
        initialValues.put(KEY_six_wb_off_cash, item.six_wb_off_cash);
        initialValues.put(KEY_seven_nb_on_sunpass, item.seven_nb_on_sunpass);
        initialValues.put(KEY_seven_nb_off_sunpass, item.seven_nb_off_sunpass);
        initialValues.put(KEY_seven_sb_on_sunpass, item.seven_sb_on_sunpass);
        initialValues.put(KEY_seven_sb_off_sunpass, item.seven_sb_off_sunpass);
        initialValues.put(KEY_seven_nb_on_cash, item.seven_nb_on_cash);
        initialValues.put(KEY_seven_nb_off_cash, item.seven_nb_off_cash);
        initialValues.put(KEY_seven_sb_on_cash, item.seven_sb_on_cash);
        initialValues.put(KEY_seven_sb_off_cash, item.seven_sb_off_cash);
        initialValues.put(KEY_seven_eb_on_sunpass, item.seven_eb_on_sunpass);
        initialValues.put(KEY_seven_eb_off_sunpass, item.seven_eb_off_sunpass);
        initialValues.put(KEY_seven_wb_on_sunpass, item.seven_wb_on_sunpass);
        initialValues.put(KEY_seven_wb_off_sunpass, item.seven_wb_off_sunpass);
        initialValues.put(KEY_seven_eb_on_cash, item.seven_eb_on_cash);
        initialValues.put(KEY_seven_eb_off_cash, item.seven_eb_off_cash);
        initialValues.put(KEY_seven_wb_on_cash, item.seven_wb_on_cash);
        initialValues.put(KEY_seven_wb_off_cash, item.seven_wb_off_cash);
        initialValues.put(KEY_eight_nb_on_sunpass, item.eight_nb_on_sunpass);
        initialValues.put(KEY_eight_nb_off_sunpass, item.eight_nb_off_sunpass);
        initialValues.put(KEY_eight_sb_on_sunpass, item.eight_sb_on_sunpass);
        initialValues.put(KEY_eight_sb_off_sunpass, item.eight_sb_off_sunpass);
        initialValues.put(KEY_eight_nb_on_cash, item.eight_nb_on_cash);
        initialValues.put(KEY_eight_nb_off_cash, item.eight_nb_off_cash);
        initialValues.put(KEY_eight_sb_on_cash, item.eight_sb_on_cash);
        initialValues.put(KEY_eight_sb_off_cash, item.eight_sb_off_cash);
        initialValues.put(KEY_eight_eb_on_sunpass, item.eight_eb_on_sunpass);
        initialValues.put(KEY_eight_eb_off_sunpass, item.eight_eb_off_sunpass);
        initialValues.put(KEY_eight_wb_on_sunpass, item.eight_wb_on_sunpass);
        initialValues.put(KEY_eight_wb_off_sunpass, item.eight_wb_off_sunpass);
        initialValues.put(KEY_eight_eb_on_cash, item.eight_eb_on_cash);
        initialValues.put(KEY_eight_eb_off_cash, item.eight_eb_off_cash);
        initialValues.put(KEY_eight_wb_on_cash, item.eight_wb_on_cash);
        initialValues.put(KEY_eight_wb_off_cash, item.eight_wb_off_cash);
        initialValues.put(KEY_nine_nb_on_sunpass, item.nine_nb_on_sunpass);
        initialValues.put(KEY_nine_nb_off_sunpass, item.nine_nb_off_sunpass);
        initialValues.put(KEY_nine_sb_on_sunpass, item.nine_sb_on_sunpass);
        initialValues.put(KEY_nine_sb_off_sunpass, item.nine_sb_off_sunpass);
        initialValues.put(KEY_nine_nb_on_cash, item.nine_nb_on_cash);
        initialValues.put(KEY_nine_nb_off_cash, item.nine_nb_off_cash);
        initialValues.put(KEY_nine_sb_on_cash, item.nine_sb_on_cash);
        initialValues.put(KEY_nine_sb_off_cash, item.nine_sb_off_cash);
        initialValues.put(KEY_nine_eb_on_sunpass, item.nine_eb_on_sunpass);
        initialValues.put(KEY_nine_eb_off_sunpass, item.nine_eb_off_sunpass);
        initialValues.put(KEY_nine_wb_on_sunpass, item.nine_wb_on_sunpass);
        initialValues.put(KEY_nine_wb_off_sunpass, item.nine_wb_off_sunpass);
        initialValues.put(KEY_nine_eb_on_cash, item.nine_eb_on_cash);
        initialValues.put(KEY_nine_eb_off_cash, item.nine_eb_off_cash);
        initialValues.put(KEY_nine_wb_on_cash, item.nine_wb_on_cash);
        initialValues.put(KEY_nine_wb_off_cash, item.nine_wb_off_cash);
        initialValues.put(KEY_ten_nb_on_sunpass, item.ten_nb_on_sunpass);
        initialValues.put(KEY_ten_nb_off_sunpass, item.ten_nb_off_sunpass);
        initialValues.put(KEY_ten_sb_on_sunpass, item.ten_sb_on_sunpass);
        initialValues.put(KEY_ten_sb_off_sunpass, item.ten_sb_off_sunpass);
        initialValues.put(KEY_ten_nb_on_cash, item.ten_nb_on_cash);
        initialValues.put(KEY_ten_nb_off_cash, item.ten_nb_off_cash);
        initialValues.put(KEY_ten_sb_on_cash, item.ten_sb_on_cash);
        initialValues.put(KEY_ten_sb_off_cash, item.ten_sb_off_cash);
        initialValues.put(KEY_ten_eb_on_sunpass, item.ten_eb_on_sunpass);
        initialValues.put(KEY_ten_eb_off_sunpass, item.ten_eb_off_sunpass);
        initialValues.put(KEY_ten_wb_on_sunpass, item.ten_wb_on_sunpass);
        initialValues.put(KEY_ten_wb_off_sunpass, item.ten_wb_off_sunpass);
        initialValues.put(KEY_ten_eb_on_cash, item.ten_eb_on_cash);
        initialValues.put(KEY_ten_eb_off_cash, item.ten_eb_off_cash);
        initialValues.put(KEY_ten_wb_on_cash, item.ten_wb_on_cash);
        initialValues.put(KEY_ten_wb_off_cash, item.ten_wb_off_cash);
        initialValues.put(KEY_eleven_nb_on_sunpass, item.eleven_nb_on_sunpass);
        initialValues.put(KEY_eleven_nb_off_sunpass, item.eleven_nb_off_sunpass);
        initialValues.put(KEY_eleven_sb_on_sunpass, item.eleven_sb_on_sunpass);
        initialValues.put(KEY_eleven_sb_off_sunpass, item.eleven_sb_off_sunpass);
        initialValues.put(KEY_eleven_nb_on_cash, item.eleven_nb_on_cash);
        initialValues.put(KEY_eleven_nb_off_cash, item.eleven_nb_off_cash);
        initialValues.put(KEY_eleven_sb_on_cash, item.eleven_sb_on_cash);
        initialValues.put(KEY_eleven_sb_off_cash, item.eleven_sb_off_cash);
        initialValues.put(KEY_eleven_eb_on_sunpass, item.eleven_eb_on_sunpass);
        initialValues.put(KEY_eleven_eb_off_sunpass, item.eleven_eb_off_sunpass);
        initialValues.put(KEY_eleven_wb_on_sunpass, item.eleven_wb_on_sunpass);
        initialValues.put(KEY_eleven_wb_off_sunpass, item.eleven_wb_off_sunpass);
        initialValues.put(KEY_eleven_eb_on_cash, item.eleven_eb_on_cash);
        initialValues.put(KEY_eleven_eb_off_cash, item.eleven_eb_off_cash);
        initialValues.put(KEY_eleven_wb_on_cash, item.eleven_wb_on_cash);
        initialValues.put(KEY_eleven_wb_off_cash, item.eleven_wb_off_cash);
        // The last 16 puts, for prefix twelve, bring the map to 191 entries. Two constants sharing
        // one key string would collapse into a single entry and lower that count.
        initialValues.put(KEY_twelve_nb_on_sunpass, item.twelve_nb_on_sunpass);
        initialValues.put(KEY_twelve_nb_off_sunpass, item.twelve_nb_off_sunpass);
        initialValues.put(KEY_twelve_sb_on_sunpass, item.twelve_sb_on_sunpass);
        initialValues.put(KEY_twelve_sb_off_sunpass, item.twelve_sb_off_sunpass);
        initialValues.put(KEY_twelve_nb_on_cash, item.twelve_nb_on_cash);
        initialValues.put(KEY_twelve_nb_off_cash, item.twelve_nb_off_cash);
        initialValues.put(KEY_twelve_sb_on_cash, item.twelve_sb_on_cash);
        initialValues.put(KEY_twelve_sb_off_cash, item.twelve_sb_off_cash);
        initialValues.put(KEY_twelve_eb_on_sunpass, item.twelve_eb_on_sunpass);
        initialValues.put(KEY_twelve_eb_off_sunpass, item.twelve_eb_off_sunpass);
        initialValues.put(KEY_twelve_wb_on_sunpass, item.twelve_wb_on_sunpass);
        initialValues.put(KEY_twelve_wb_off_sunpass, item.twelve_wb_off_sunpass);
        initialValues.put(KEY_twelve_eb_on_cash, item.twelve_eb_on_cash);
        initialValues.put(KEY_twelve_eb_off_cash, item.twelve_eb_off_cash);
        initialValues.put(KEY_twelve_wb_on_cash, item.twelve_wb_on_cash);
        initialValues.put(KEY_twelve_wb_off_cash, item.twelve_wb_off_cash);
        // Returned without any check that values are present or in range; whatever the item holds
        // is what the caller writes.
        return initialValues;
    }

    /**
     * Builds a new row object from the cursor's current position without moving the cursor, so
     * callers position it first; the query methods use moveToFirst and moveToNext. Each column is
     * found by name with getColumnIndex, which gives -1 when the result has no such column. The
     * cursor must therefore contain all 192 names read here: _id, 15 named columns and 176 float
     * columns. The SELECT * queries below request every table column.
     */
    @Override
    public tblExits ReadCursor(Cursor c)
    {
        // A new object per row, so objects already in a returned list are not changed when the
        // cursor moves on.
        tblExits t = new tblExits();
        // Goes through set_id while the other columns are assigned to fields directly; the effect
        // is the same, since set_id only stores the value.
        t.set_id(c.getInt(c.getColumnIndex(KEY_ROWID)));
        // Text columns are read with getString and numeric ones with getInt or getFloat to match
        // the field types. The cursor's own conversion rules, not this code, decide what a value
        // of an unexpected stored type turns into.
        t.guid = c.getString(c.getColumnIndex(KEY_guid));
        t.facilityGuid = c.getString(c.getColumnIndex(KEY_facilityGuid));
        t.name = c.getString(c.getColumnIndex(KEY_name));
        t.altName = c.getString(c.getColumnIndex(KEY_altName));
        t.milePost = c.getFloat(c.getColumnIndex(KEY_milePost));
        t.exitNum = c.getString(c.getColumnIndex(KEY_exitNum));
        // Read with getInt, so a stored value with a fractional part or outside int range is
        // handled by the cursor's conversion and is not checked here.
        t.exitNumber = c.getInt(c.getColumnIndex(KEY_exitNumber));
        t.dirLabel = c.getString(c.getColumnIndex(KEY_dirLabel));
        t.validStart = c.getString(c.getColumnIndex(KEY_validStart));
        t.sunPassOnly = c.getString(c.getColumnIndex(KEY_sunPassOnly));
        t.ticketSystem = c.getString(c.getColumnIndex(KEY_ticketSystem));
        t.tollByPlate = c.getString(c.getColumnIndex(KEY_tollByPlate));
        t.elementID = c.getString(c.getColumnIndex(KEY_elementID));
        // lat and lon come back as float even if the column holds a double, so any extra precision
        // in the table is dropped on load.
        t.lat = c.getFloat(c.getColumnIndex(KEY_lat));
        t.lon = c.getFloat(c.getColumnIndex(KEY_lon));
        // The 176 float columns follow in the same order as in GetContents, 16 per prefix from two
        // to twelve. Each getColumnIndex call searches by name, so loading one row performs 192
        // lookups.
        t.two_nb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_two_nb_on_sunpass));
        t.two_nb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_two_nb_off_sunpass));
        t.two_sb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_two_sb_on_sunpass));
        t.two_sb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_two_sb_off_sunpass));
        t.two_nb_on_cash = c.getFloat(c.getColumnIndex(KEY_two_nb_on_cash));
        t.two_nb_off_cash = c.getFloat(c.getColumnIndex(KEY_two_nb_off_cash));
        t.two_sb_on_cash = c.getFloat(c.getColumnIndex(KEY_two_sb_on_cash));
        t.two_sb_off_cash = c.getFloat(c.getColumnIndex(KEY_two_sb_off_cash));
        t.two_eb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_two_eb_on_sunpass));
        t.two_eb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_two_eb_off_sunpass));
        t.two_wb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_two_wb_on_sunpass));
        t.two_wb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_two_wb_off_sunpass));
        t.two_eb_on_cash = c.getFloat(c.getColumnIndex(KEY_two_eb_on_cash));
        t.two_eb_off_cash = c.getFloat(c.getColumnIndex(KEY_two_eb_off_cash));
        t.two_wb_on_cash = c.getFloat(c.getColumnIndex(KEY_two_wb_on_cash));
        t.two_wb_off_cash = c.getFloat(c.getColumnIndex(KEY_two_wb_off_cash));
        t.three_nb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_three_nb_on_sunpass));
        t.three_nb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_three_nb_off_sunpass));
        t.three_sb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_three_sb_on_sunpass));
        t.three_sb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_three_sb_off_sunpass));
        // Example: a row whose three_nb_on_cash column holds 2.5 sets t.three_nb_on_cash to 2.5f,
        // which get3NbOnCash then returns.
        t.three_nb_on_cash = c.getFloat(c.getColumnIndex(KEY_three_nb_on_cash));
        t.three_nb_off_cash = c.getFloat(c.getColumnIndex(KEY_three_nb_off_cash));
        t.three_sb_on_cash = c.getFloat(c.getColumnIndex(KEY_three_sb_on_cash));
        t.three_sb_off_cash = c.getFloat(c.getColumnIndex(KEY_three_sb_off_cash));
        t.three_eb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_three_eb_on_sunpass));
        t.three_eb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_three_eb_off_sunpass));
        t.three_wb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_three_wb_on_sunpass));
        t.three_wb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_three_wb_off_sunpass));
        t.three_eb_on_cash = c.getFloat(c.getColumnIndex(KEY_three_eb_on_cash));
        t.three_eb_off_cash = c.getFloat(c.getColumnIndex(KEY_three_eb_off_cash));
        t.three_wb_on_cash = c.getFloat(c.getColumnIndex(KEY_three_wb_on_cash));
        t.three_wb_off_cash = c.getFloat(c.getColumnIndex(KEY_three_wb_off_cash));
        t.four_nb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_four_nb_on_sunpass));
        t.four_nb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_four_nb_off_sunpass));
        t.four_sb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_four_sb_on_sunpass));
        t.four_sb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_four_sb_off_sunpass));
        t.four_nb_on_cash = c.getFloat(c.getColumnIndex(KEY_four_nb_on_cash));
        t.four_nb_off_cash = c.getFloat(c.getColumnIndex(KEY_four_nb_off_cash));
        t.four_sb_on_cash = c.getFloat(c.getColumnIndex(KEY_four_sb_on_cash));
        t.four_sb_off_cash = c.getFloat(c.getColumnIndex(KEY_four_sb_off_cash));
        t.four_eb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_four_eb_on_sunpass));
        t.four_eb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_four_eb_off_sunpass));
        t.four_wb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_four_wb_on_sunpass));
        t.four_wb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_four_wb_off_sunpass));
        t.four_eb_on_cash = c.getFloat(c.getColumnIndex(KEY_four_eb_on_cash));
        t.four_eb_off_cash = c.getFloat(c.getColumnIndex(KEY_four_eb_off_cash));
        t.four_wb_on_cash = c.getFloat(c.getColumnIndex(KEY_four_wb_on_cash));
        t.four_wb_off_cash = c.getFloat(c.getColumnIndex(KEY_four_wb_off_cash));
        t.five_nb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_five_nb_on_sunpass));
        t.five_nb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_five_nb_off_sunpass));
        t.five_sb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_five_sb_on_sunpass));
        t.five_sb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_five_sb_off_sunpass));
        t.five_nb_on_cash = c.getFloat(c.getColumnIndex(KEY_five_nb_on_cash));
        t.five_nb_off_cash = c.getFloat(c.getColumnIndex(KEY_five_nb_off_cash));
        t.five_sb_on_cash = c.getFloat(c.getColumnIndex(KEY_five_sb_on_cash));
        t.five_sb_off_cash = c.getFloat(c.getColumnIndex(KEY_five_sb_off_cash));
        t.five_eb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_five_eb_on_sunpass));
        t.five_eb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_five_eb_off_sunpass));
        t.five_wb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_five_wb_on_sunpass));
        t.five_wb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_five_wb_off_sunpass));
        t.five_eb_on_cash = c.getFloat(c.getColumnIndex(KEY_five_eb_on_cash));
        t.five_eb_off_cash = c.getFloat(c.getColumnIndex(KEY_five_eb_off_cash));
        t.five_wb_on_cash = c.getFloat(c.getColumnIndex(KEY_five_wb_on_cash));
        t.five_wb_off_cash = c.getFloat(c.getColumnIndex(KEY_five_wb_off_cash));
        t.six_nb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_six_nb_on_sunpass));
        t.six_nb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_six_nb_off_sunpass));
        t.six_sb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_six_sb_on_sunpass));
        t.six_sb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_six_sb_off_sunpass));
        t.six_nb_on_cash = c.getFloat(c.getColumnIndex(KEY_six_nb_on_cash));
        t.six_nb_off_cash = c.getFloat(c.getColumnIndex(KEY_six_nb_off_cash));
        t.six_sb_on_cash = c.getFloat(c.getColumnIndex(KEY_six_sb_on_cash));
        t.six_sb_off_cash = c.getFloat(c.getColumnIndex(KEY_six_sb_off_cash));
        t.six_eb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_six_eb_on_sunpass));
        t.six_eb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_six_eb_off_sunpass));
        t.six_wb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_six_wb_on_sunpass));
        t.six_wb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_six_wb_off_sunpass));
        t.six_eb_on_cash = c.getFloat(c.getColumnIndex(KEY_six_eb_on_cash));
        t.six_eb_off_cash = c.getFloat(c.getColumnIndex(KEY_six_eb_off_cash));
        t.six_wb_on_cash = c.getFloat(c.getColumnIndex(KEY_six_wb_on_cash));
        t.six_wb_off_cash = c.getFloat(c.getColumnIndex(KEY_six_wb_off_cash));
        t.seven_nb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_seven_nb_on_sunpass));
        t.seven_nb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_seven_nb_off_sunpass));
        t.seven_sb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_seven_sb_on_sunpass));
        t.seven_sb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_seven_sb_off_sunpass));
        t.seven_nb_on_cash = c.getFloat(c.getColumnIndex(KEY_seven_nb_on_cash));
        t.seven_nb_off_cash = c.getFloat(c.getColumnIndex(KEY_seven_nb_off_cash));
        t.seven_sb_on_cash = c.getFloat(c.getColumnIndex(KEY_seven_sb_on_cash));
        t.seven_sb_off_cash = c.getFloat(c.getColumnIndex(KEY_seven_sb_off_cash));
        t.seven_eb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_seven_eb_on_sunpass));
        t.seven_eb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_seven_eb_off_sunpass));
        t.seven_wb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_seven_wb_on_sunpass));
        t.seven_wb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_seven_wb_off_sunpass));
        t.seven_eb_on_cash = c.getFloat(c.getColumnIndex(KEY_seven_eb_on_cash));
        t.seven_eb_off_cash = c.getFloat(c.getColumnIndex(KEY_seven_eb_off_cash));
        t.seven_wb_on_cash = c.getFloat(c.getColumnIndex(KEY_seven_wb_on_cash));
        t.seven_wb_off_cash = c.getFloat(c.getColumnIndex(KEY_seven_wb_off_cash));
        t.eight_nb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_eight_nb_on_sunpass));
        t.eight_nb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_eight_nb_off_sunpass));
        t.eight_sb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_eight_sb_on_sunpass));
        t.eight_sb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_eight_sb_off_sunpass));
        t.eight_nb_on_cash = c.getFloat(c.getColumnIndex(KEY_eight_nb_on_cash));
        t.eight_nb_off_cash = c.getFloat(c.getColumnIndex(KEY_eight_nb_off_cash));
        t.eight_sb_on_cash = c.getFloat(c.getColumnIndex(KEY_eight_sb_on_cash));
        t.eight_sb_off_cash = c.getFloat(c.getColumnIndex(KEY_eight_sb_off_cash));
        t.eight_eb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_eight_eb_on_sunpass));
        t.eight_eb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_eight_eb_off_sunpass));
        t.eight_wb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_eight_wb_on_sunpass));
        t.eight_wb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_eight_wb_off_sunpass));
        t.eight_eb_on_cash = c.getFloat(c.getColumnIndex(KEY_eight_eb_on_cash));
        t.eight_eb_off_cash = c.getFloat(c.getColumnIndex(KEY_eight_eb_off_cash));
        t.eight_wb_on_cash = c.getFloat(c.getColumnIndex(KEY_eight_wb_on_cash));
        t.eight_wb_off_cash = c.getFloat(c.getColumnIndex(KEY_eight_wb_off_cash));
        t.nine_nb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_nine_nb_on_sunpass));
        t.nine_nb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_nine_nb_off_sunpass));
        t.nine_sb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_nine_sb_on_sunpass));
        t.nine_sb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_nine_sb_off_sunpass));
        t.nine_nb_on_cash = c.getFloat(c.getColumnIndex(KEY_nine_nb_on_cash));
        t.nine_nb_off_cash = c.getFloat(c.getColumnIndex(KEY_nine_nb_off_cash));
        t.nine_sb_on_cash = c.getFloat(c.getColumnIndex(KEY_nine_sb_on_cash));
        t.nine_sb_off_cash = c.getFloat(c.getColumnIndex(KEY_nine_sb_off_cash));
        t.nine_eb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_nine_eb_on_sunpass));
        t.nine_eb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_nine_eb_off_sunpass));
        t.nine_wb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_nine_wb_on_sunpass));
        t.nine_wb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_nine_wb_off_sunpass));
        t.nine_eb_on_cash = c.getFloat(c.getColumnIndex(KEY_nine_eb_on_cash));
        t.nine_eb_off_cash = c.getFloat(c.getColumnIndex(KEY_nine_eb_off_cash));
        t.nine_wb_on_cash = c.getFloat(c.getColumnIndex(KEY_nine_wb_on_cash));
        t.nine_wb_off_cash = c.getFloat(c.getColumnIndex(KEY_nine_wb_off_cash));
        t.ten_nb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_ten_nb_on_sunpass));
        t.ten_nb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_ten_nb_off_sunpass));
        t.ten_sb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_ten_sb_on_sunpass));
        t.ten_sb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_ten_sb_off_sunpass));
        t.ten_nb_on_cash = c.getFloat(c.getColumnIndex(KEY_ten_nb_on_cash));
        t.ten_nb_off_cash = c.getFloat(c.getColumnIndex(KEY_ten_nb_off_cash));
        t.ten_sb_on_cash = c.getFloat(c.getColumnIndex(KEY_ten_sb_on_cash));
        t.ten_sb_off_cash = c.getFloat(c.getColumnIndex(KEY_ten_sb_off_cash));
        t.ten_eb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_ten_eb_on_sunpass));
        t.ten_eb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_ten_eb_off_sunpass));
        t.ten_wb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_ten_wb_on_sunpass));
        t.ten_wb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_ten_wb_off_sunpass));
        t.ten_eb_on_cash = c.getFloat(c.getColumnIndex(KEY_ten_eb_on_cash));
        t.ten_eb_off_cash = c.getFloat(c.getColumnIndex(KEY_ten_eb_off_cash));
        t.ten_wb_on_cash = c.getFloat(c.getColumnIndex(KEY_ten_wb_on_cash));
        t.ten_wb_off_cash = c.getFloat(c.getColumnIndex(KEY_ten_wb_off_cash));
        t.eleven_nb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_eleven_nb_on_sunpass));
        t.eleven_nb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_eleven_nb_off_sunpass));
        t.eleven_sb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_eleven_sb_on_sunpass));
        t.eleven_sb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_eleven_sb_off_sunpass));
        t.eleven_nb_on_cash = c.getFloat(c.getColumnIndex(KEY_eleven_nb_on_cash));
        t.eleven_nb_off_cash = c.getFloat(c.getColumnIndex(KEY_eleven_nb_off_cash));
        t.eleven_sb_on_cash = c.getFloat(c.getColumnIndex(KEY_eleven_sb_on_cash));
        t.eleven_sb_off_cash = c.getFloat(c.getColumnIndex(KEY_eleven_sb_off_cash));
        t.eleven_eb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_eleven_eb_on_sunpass));
        t.eleven_eb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_eleven_eb_off_sunpass));
        t.eleven_wb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_eleven_wb_on_sunpass));
        t.eleven_wb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_eleven_wb_off_sunpass));
        t.eleven_eb_on_cash = c.getFloat(c.getColumnIndex(KEY_eleven_eb_on_cash));
        t.eleven_eb_off_cash = c.getFloat(c.getColumnIndex(KEY_eleven_eb_off_cash));
        t.eleven_wb_on_cash = c.getFloat(c.getColumnIndex(KEY_eleven_wb_on_cash));
        t.eleven_wb_off_cash = c.getFloat(c.getColumnIndex(KEY_eleven_wb_off_cash));
        t.twelve_nb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_twelve_nb_on_sunpass));
        t.twelve_nb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_twelve_nb_off_sunpass));
        t.twelve_sb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_twelve_sb_on_sunpass));
        t.twelve_sb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_twelve_sb_off_sunpass));
        t.twelve_nb_on_cash = c.getFloat(c.getColumnIndex(KEY_twelve_nb_on_cash));
        t.twelve_nb_off_cash = c.getFloat(c.getColumnIndex(KEY_twelve_nb_off_cash));
        t.twelve_sb_on_cash = c.getFloat(c.getColumnIndex(KEY_twelve_sb_on_cash));
        t.twelve_sb_off_cash = c.getFloat(c.getColumnIndex(KEY_twelve_sb_off_cash));
        t.twelve_eb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_twelve_eb_on_sunpass));
        t.twelve_eb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_twelve_eb_off_sunpass));
        t.twelve_wb_on_sunpass = c.getFloat(c.getColumnIndex(KEY_twelve_wb_on_sunpass));
        t.twelve_wb_off_sunpass = c.getFloat(c.getColumnIndex(KEY_twelve_wb_off_sunpass));
        t.twelve_eb_on_cash = c.getFloat(c.getColumnIndex(KEY_twelve_eb_on_cash));
        t.twelve_eb_off_cash = c.getFloat(c.getColumnIndex(KEY_twelve_eb_off_cash));
        t.twelve_wb_on_cash = c.getFloat(c.getColumnIndex(KEY_twelve_wb_on_cash));
        t.twelve_wb_off_cash = c.getFloat(c.getColumnIndex(KEY_twelve_wb_off_cash));
        // Every field paired with a column has now been assigned from the cursor.
        return t;
    }
    /**
     * Gives the name column alone, which is what string concatenation or any display built on
     * toString shows. It returns null when name is null, and string concatenation then shows the
     * word null.
     */
    public String toString() {
        return name;
    }
    // Doubles single quotes so a value can't end the SQL string literal it is placed in.
    private static String escapeSql(String value) {
        // Example: O'Brien becomes O''Brien, which SQL reads back as O'Brien inside the quotes. A
        // null argument is returned as null and then concatenated as the four letters null, so the
        // query looks for that literal text.
        return value == null ? null : value.replace("'", "''");
    }
    /**
     * Returns every row whose guid equals the argument, in whatever order the database yields,
     * since there is no ORDER BY. It returns an empty list, never null, when nothing matches. On a
     * normal return, open() and close() bracket the query.
     */
    public ArrayList<tblExits> getAllByGuid(String guid)
    {
        // open() comes before execSQLStmt and close() after the cursor is closed; every query
        // method here follows this open, query, read, close-cursor, close order.
        open();
        // The escaped argument is wrapped in single quotes, so it always compares as text; for
        // example, abc gives SELECT * FROM tblExits where guid = 'abc'.
        String SQLStatement = "SELECT * FROM tblExits where guid = '" + escapeSql(guid) + "'";
        // execSQLStmt takes the finished SQL text with no separately bound arguments, so escapeSql
        // is the only step between the caller's input and the statement.
        Cursor c  = execSQLStmt(SQLStatement);

        tblExits t = null;

        // Created before the loop so that a query with no rows still returns an empty list.
        ArrayList<tblExits> a = new ArrayList<tblExits> ();
        // The finally block closes the cursor even if ReadCursor throws partway through; the
        // exception then still reaches the caller.
        try {
            // moveToFirst is false for an empty result, so the loop body never runs on a cursor
            // with no rows.
            if (c.moveToFirst() )
            {
                // A do-while loop, because after moveToFirst the first row is already current. The
                // body reads before stepping, and moveToNext returning false after the last row
                // ends the loop.
                do {
                    // Each call returns a new object; t only holds the latest one between the read
                    // and the add.
                    t = ReadCursor(c);
                    a.add(t);
                } while (c.moveToNext());

            }
        } finally {
            c.close();
        }
        // Closes the adapter after the finally block has closed the cursor.
        close();
        return a;

    }
    /**
     * Returns the first row of SELECT * FROM tblExits followed by the caller's text. When no row
     * matches, it returns a new empty object from the private constructor, with null text fields
     * and zero numbers; it never returns null. The text is appended with no escaping, so it must
     * begin with its own keyword and contain any quoting it needs. For example, where exitNumber =
     * 5 order by milePost gives the row with the smallest milePost among those with exitNumber 5.
     * An empty string gives the first row of the whole table.
     */
    public tblExits getExitItemBasedOnWhereClause(String whereClause){
        open();
        // Only one space separates the table name from the clause. A clause without its where
        // keyword, such as name = 'A', makes the name parse as a table alias and leaves = 'A' as a
        // syntax error.
        String SQLStatement = "SELECT * FROM tblExits " + whereClause;
        Cursor c  = execSQLStmt(SQLStatement);

        // Created up front as the no-match result, so the caller gets an object whose fields all
        // hold Java defaults rather than null.
        tblExits t = new tblExits();

        // Only the first row is read and further matches are ignored. Without an order by in the
        // clause, which row comes first is up to the database.
        if (c.moveToFirst() )
        {
            // ReadCursor's new object replaces the placeholder when a row exists.
            t = ReadCursor(c);
        }
        // The cursor and then the adapter are closed before returning; the returned object does
        // not depend on the cursor afterwards.
        c.close();
        close();
        // Returns either the placeholder or the loaded row; the return type alone does not show
        // which one the caller got.
        return t;
    }

    /**
     * Same loop as getAllByGuid, filtered by facilityGuid and sorted by name ascending. Rows with
     * equal names come back in no guaranteed order, and an empty list means no row has that
     * facilityGuid.
     */
    public ArrayList<tblExits> getAllByFacilityGuid(String facilityGuid)
    {
        open();
        // Example: F1 gives where facilityGuid = 'F1' order by name. Rows named B1, A2 and A10
        // come back as A10, A2, B1, because text sorts character by character, not by number.
        String SQLStatement = "SELECT * FROM tblExits where facilityGuid = '" + escapeSql(facilityGuid) + "' order by name";
        Cursor c  = execSQLStmt(SQLStatement);

        tblExits t = null;

        ArrayList<tblExits> a = new ArrayList<tblExits> ();
        if (c.moveToFirst() )
        {
            do {
                t = ReadCursor(c);
                a.add(t);
            } while (c.moveToNext());

        }
        // The cursor is closed first, then the adapter, the same order as the other queries.
        c.close();
        close();
        return a;

    }
    /**
     * Same as getAllByFacilityGuid but ordered by milePost from highest to lowest. Rows with mile
     * posts 3.0, 40.1 and 12.5 come back as 40.1, 12.5, 3.0; rows with equal milePost have no set
     * order between them.
     */
    public ArrayList<tblExits> getAllByFacilityGuidOrderedByMilePost(String facilityGuid)
    {
        open();
        // desc applies to milePost only, and there is no second sort key, so name plays no part in
        // the order.
        String SQLStatement = "SELECT * FROM tblExits where facilityGuid = '" + escapeSql(facilityGuid) + "' order by milePost desc";
        Cursor c  = execSQLStmt(SQLStatement);

        tblExits t = null;

        ArrayList<tblExits> a = new ArrayList<tblExits> ();
        if (c.moveToFirst() )
        {
            do {
                t = ReadCursor(c);
                a.add(t);
            } while (c.moveToNext());

        }
        c.close();
        close();
        return a;

    }
    /**
     * Returns the rows for one facilityGuid whose validStart is the text true, sorted by name.
     * Rows where validStart is null or any other text are excluded, since an SQL comparison with
     * null is never true.
     */
    public ArrayList<tblExits> getAllValidStartsByFacilityGuid(String facilityGuid)
    {
        open();
        // The literal 'true' is written into the SQL rather than passed in, so only facilityGuid
        // goes through escapeSql; the doubled space before order is ignored by SQL.
        String SQLStatement = "SELECT * FROM tblExits where facilityGuid = '" + escapeSql(facilityGuid) + "' and validStart = 'true'  order by name";
        Cursor c  = execSQLStmt(SQLStatement);

        tblExits t = null;

        ArrayList<tblExits> a = new ArrayList<tblExits> ();
        if (c.moveToFirst() )
        {
            do {
                t = ReadCursor(c);
                a.add(t);
            } while (c.moveToNext());

        }
        c.close();
        close();
        return a;

    }
    /**
     * Returns every row of the table with no filter or ORDER BY, so the list order is whatever the
     * database yields and its size equals the table's row count. Each row is loaded with all 192
     * columns, so memory use grows in proportion to the table.
     */
    @Override
    public ArrayList<tblExits> getAll()
    {
        // This overrides the base version, so code holding a DBAdapter<tblExits> reference to this
        // instance runs this unfiltered query.
        open();
        String SQLStatement = "SELECT * FROM tblExits";
        Cursor c  = execSQLStmt(SQLStatement);

        tblExits t = null;

        ArrayList<tblExits> a = new ArrayList<tblExits> ();
        if (c.moveToFirst() )
        {
            do {
                t = ReadCursor(c);
                a.add(t);
            } while (c.moveToNext());

        }
        c.close();
        close();
        return a;

    }
    /**
     * Removes every row from the table named by DATABASE_TABLE, so it must be called on an
     * instance built with the Context constructor, which sets that field. It returns true whenever
     * it returns normally, even when the table was already empty, so the result does not say how
     * many rows were deleted.
     */
    public boolean deleteAll() {
        open();
        // The DELETE goes through the same execSQLStmt as the queries and comes back as a Cursor.
        Cursor c = execSQLStmt("DELETE FROM " + DATABASE_TABLE);

        // The cursor is moved once before being closed. A cursor from SQLiteDatabase.rawQuery runs
        // its statement only when it is first moved or counted. If execSQLStmt returns such a
        // cursor, this call is what carries out the delete, and removing it could leave the rows
        // in place.
        c.moveToFirst();
        c.close();

        close();
        return true;
    }
}
