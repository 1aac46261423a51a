/*
 * Holds one parameter row of thirteen columns. The row is read by position from a JDBC ResultSet,
 * either when the object is built or later through LoadTableRec, or it is set field by field
 * through the setters. The constructor and LoadTableRec read the same columns 1 to 13 in the same
 * order, so the row's column order must match the field order declared below. Neither method moves
 * the cursor, so the caller must place rs on a row first. toString dumps every field for logging.
 */
package com.hp.wsi;

import java.sql.ResultSet;

public class b2wEimParam {

private int EimID;
private String Name;
private int Ordinal;
private int DatatypeIdx;
private boolean IsArray;
private boolean IsRowByCol;
private String ArrayDim;
private int Usage;
private int PassingMechanism;
private String StructType;
private boolean ReservedBool;
private int ReservedLong;
private String ReservedText;

    /**
     * Every int stays 0, every boolean false and every String null until the setters fill them.
     */
    public b2wEimParam() {
        // empty constructor
    }

   /**
    * A read error is printed and not thrown, so the object is still built; fields after the
    * failing column keep their defaults of 0, false or null.
    */
   public b2wEimParam(ResultSet rs) {
      try {
      EimID = rs.getInt(1);
      Name = rs.getString(2);
      Ordinal = rs.getInt(3);
      DatatypeIdx = rs.getInt(4);
      // JDBC getBoolean returns false for SQL NULL and getInt returns 0, so a null column reads
      // the same as false or 0.
      IsArray = rs.getBoolean(5);
      IsRowByCol = rs.getBoolean(6);
      ArrayDim = rs.getString(7);
      Usage = rs.getInt(8);
      PassingMechanism = rs.getInt(9);
      StructType = rs.getString(10);
      ReservedBool = rs.getBoolean(11);
      // ReservedLong is held as an int and read with getInt.
      ReservedLong = rs.getInt(12);
      ReservedText = rs.getString(13);
     } catch (Exception e) {
          e.printStackTrace();
     }
    }

    public int getEimID() {
	return EimID;
    }

    public void setEimID(int val) {
	EimID = val;
    }

    public String getName() {
	return Name;
    }

    public void setName(String val) {
	Name = val;
    }

    public int getOrdinal() {
	return Ordinal;
    }

    public void setOrdinal(int val) {
	Ordinal = val;
    }

    public int getDatatypeIdx() {
	return DatatypeIdx;
    }

    public void setDatatypeIdx(int val) {
	DatatypeIdx = val;
    }

    public boolean getIsArray() {
	return IsArray;
    }

    public void setIsArray(boolean val) {
	IsArray = val;
    }

    public boolean getIsRowByCol() {
	return IsRowByCol;
    }

    public void setIsRowByCol(boolean val) {
	IsRowByCol = val;
    }

    public String getArrayDim() {
	return ArrayDim;
    }

    public void setArrayDim(String val) {
	ArrayDim = val;
    }

    public int getUsage() {
	return Usage;
    }

    public void setUsage(int val) {
	Usage = val;
    }

    public int getPassingMechanism() {
	return PassingMechanism;
    }

    public void setPassingMechanism(int val) {
	PassingMechanism = val;
    }

    public String getStructType() {
	return StructType;
    }

    public void setStructType(String val) {
	StructType = val;
    }

    public boolean getReservedBool() {
	return ReservedBool;
    }

    public void setReservedBool(boolean val) {
	ReservedBool = val;
    }

    public int getReservedLong() {
	return ReservedLong;
    }

    public void setReservedLong(int val) {
	ReservedLong = val;
    }

    public String getReservedText() {
	return ReservedText;
    }

    public void setReservedText(String val) {
	ReservedText = val;
    }

    /**
     * Refills this object from the current row of rs, in the same column order as the ResultSet
     * constructor. The result is 0, or 1 when a read fails, after a printed stack trace.
     */
    public int LoadTableRec(ResultSet rs) {
      // A failure partway leaves the columns read before it holding the new row, while the later
      // columns keep whatever this object held before.
      int error = 0;
      try {
      EimID = rs.getInt(1);
      Name = rs.getString(2);
      Ordinal = rs.getInt(3);
      DatatypeIdx = rs.getInt(4);
      IsArray = rs.getBoolean(5);
      IsRowByCol = rs.getBoolean(6);
      ArrayDim = rs.getString(7);
      Usage = rs.getInt(8);
      PassingMechanism = rs.getInt(9);
      StructType = rs.getString(10);
      ReservedBool = rs.getBoolean(11);
      ReservedLong = rs.getInt(12);
      ReservedText = rs.getString(13);
     } catch (Exception e) {
          e.printStackTrace();
          error = 1;
     }
      return error;
   }

    /**
     * Builds a multi-line dump framed by an EimParam header and a dashed footer; null Strings
     * print as null.
     */
    public String toString() {
	String ret = "";
	ret += "++++++++++++ EimParam ++++++++++++\n";
	ret += "    EimID = " + EimID + "\n";
	ret += "    Name = " + Name + "\n";
	ret += "    Ordinal = " + Ordinal + "\n";
	ret += "    DatatypeIdx = " + DatatypeIdx + "\n";
	ret += "    IsArray = " + IsArray + "\n";
	ret += "    IsRowByCol = " + IsRowByCol + "\n";
	ret += "    ArrayDim = " + ArrayDim + "\n";
	ret += "    Usage = " + Usage + "\n";
	ret += "    PassingMechanism = " + PassingMechanism + "\n";
	ret += "    StructType = " + StructType + "\n";
	ret += "    ReservedBool = " + ReservedBool + "\n";
	ret += "    ReservedLong = " + ReservedLong + "\n";
	ret += "    ReservedText = " + ReservedText + "\n";
	ret += "----------------------------------------";

	return ret;
    }

}
