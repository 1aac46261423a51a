/*
 * Describes one field of a structure layout, read by position from 25 columns of the Structure
 * table. It also carries layout data (name, offset, a datatype object and array bounds) that other
 * code sets after loading. loadFromDatabase runs the query, builds one b2wField per row through
 * the ResultSet constructor and stores each at the Vector index given by its Ordinal, so the
 * Vector comes back in ordinal order rather than row order. While loading, the datatype index is
 * converted through b2wDataUtility.getVMSfromBWX, and a zero Size is replaced by
 * b2wDataUtility.getDatatypeSize of that converted index. ArrayDim is parsed into per-dimension
 * upper bounds, held as Strings in dims, which getElementCount multiplies back out.
 */
package com.hp.wsi;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class b2wField {

/**
 * Table name used by loadFromDatabase to build its SQL; it is concatenated into the statement, not
 * bound.
 */
static String tableName = "Structure";

private int CnxID;
private String StructType;
private String ParentStructType;
private String StructName;
private int FieldAlignment;
private int BaseAlignment;
private boolean IsChild;
private int DatatypeIdx;
private boolean IsArray;
private boolean IsRowByCol;
private int DescriptorType;
private String ArrayDim;
private int Size;
private int Scale;
private int PassingMechanism;
private int Usage;
private boolean IsFixed;
private boolean IsNullTerminated;
private int BeingUsed;
private int DiagnosticCode;
private int Ordinal;
private String Description;
private boolean ReservedBool;
private int ReservedLong;
private String ReservedText;

// structure layout support
private String name = "";
/**
 * Set by setOffset and returned by getOffset; this class never computes it.
 */
private int offset = 0;
/**
 * An object attached through setDatatype; this class never reads or builds it.
 */
private Object datatype = null;
/**
 * Holds one String per array dimension, giving that dimension's size minus one, filled from
 * ArrayDim; it starts empty, so getElementCount gives 1 for a non-array field.
 */
private java.util.Vector dims = new java.util.Vector();
/**
 * Number of dims entries that getElementCount reads; setDims and setAryDimsCount set the two
 * separately, so the two must be kept in step.
 */
private int aryDimsCount = 0;

public b2wField() {
  // empty constructor
 }

 /**
  * Columns are read by position. An exception anywhere, such as a non-numeric ArrayDim entry, is
  * thrown to the caller as an SQLException, so no half-read field is placed.
  */
 public b2wField(ResultSet rs) throws SQLException {
      try {
      CnxID = rs.getInt(1);
      StructType = rs.getString(2);
      ParentStructType = rs.getString(3);
      StructName = rs.getString(4);
      // name mirrors StructName after a load and through setStructName, but setName changes name
      // alone.
      name = StructName;
      FieldAlignment = rs.getInt(5);
      BaseAlignment = rs.getInt(6);
      IsChild = rs.getBoolean(7);
      DatatypeIdx = rs.getInt(8);
      // The raw column value is replaced by its converted form, and the Size fallback below looks
      // up the converted index.
      DatatypeIdx = b2wDataUtility.getVMSfromBWX(DatatypeIdx);
      IsArray = rs.getBoolean(9);
      IsRowByCol = rs.getBoolean(10);
      DescriptorType = rs.getInt(11);
      ArrayDim = rs.getString(12);
	// For example, ArrayDim "3,4" gives aryDimsCount 2 and dims ["2","3"]. A null ArrayDim on an
	// array row throws and fails the read.
	if (IsArray) {
		String[] dim = ArrayDim.split(",");
		aryDimsCount = dim.length;
		for (int i = 0; i < aryDimsCount; i++)
		  dims.add(Integer.toString(Integer.parseInt(dim[i]) - 1));
	}
      Size = rs.getInt(13);
      Scale = rs.getInt(14);
      PassingMechanism = rs.getInt(15);
      Usage = rs.getInt(16);
      IsFixed = rs.getBoolean(17);
      IsNullTerminated = rs.getBoolean(18);
      BeingUsed = rs.getInt(19);
      DiagnosticCode = rs.getInt(20);
      Ordinal = rs.getInt(21);
      Description = rs.getString(22);
      ReservedBool = rs.getBoolean(23);
      ReservedLong = rs.getInt(24);
      ReservedText = rs.getString(25);
    
	      // A zero Size in the table means the size comes from the datatype: a row with Size 0
	      // takes getDatatypeSize of the converted DatatypeIdx, while any nonzero Size is kept as
	      // read.
	      if (Size == 0)
		Size = b2wDataUtility.getDatatypeSize(DatatypeIdx);
	
      } catch (Exception e) {
          throw new SQLException(e);
      }

  }

  /**
   * "*" in any case selects every row and ignores sParentStrucType. tmpCnxID must not be null.
   * A failed query or row read throws to the caller.
   */
  public static java.util.Vector loadFromDatabase(Connection con, String tmpCnxID, String sParentStrucType) throws SQLException {
    java.util.Vector vRet = null;
    PreparedStatement stmnt = null;
    ResultSet rs = null;
    int cnt = 0;
    int tmpOrdinal = 0;
    boolean allRecs = tmpCnxID.compareToIgnoreCase("*")==0;
    String getStringSql = "SELECT * FROM " + tableName +
		" WHERE ParentStructType = ?" +
		" AND CnxID = ?";
    if (allRecs) 
	getStringSql= "SELECT * FROM " + tableName;

    try
      { 
       // A scrollable result set is required because the rows are walked twice, each pass starting
       // again from rs.first().
       stmnt = con.prepareStatement(getStringSql,
                                          ResultSet.TYPE_SCROLL_INSENSITIVE,
                                          ResultSet.CONCUR_READ_ONLY);
       // Both values are bound as Strings: the parent type first and the CnxID second, matching
       // the order of the two placeholders.
       if (!allRecs) {
         stmnt.setString(1, sParentStrucType);
         stmnt.setString(2, tmpCnxID);
       }
       rs = stmnt.executeQuery(); 

        //How many recs are in this table
       for(boolean more = rs.first(); more; more=rs.next())
	 cnt++;

	//Load the Vector with Fields
        vRet = new java.util.Vector();
	// Sizing the Vector to the row count lets setElementAt fill slots in any order. Each Ordinal
	// must lie between 0 and cnt-1, or setElementAt throws ArrayIndexOutOfBoundsException, which
	// is not wrapped. For example, three rows with ordinals 2, 0, 1 land at indexes 2, 0, 1, while
	// ordinals 0, 0, 1 leave index 2 null because the second 0 replaces the first.
	vRet.setSize(cnt);
       for(boolean more = rs.first(); more; more=rs.next()) {
         b2wField tmpField = new b2wField(rs); 
         tmpOrdinal = tmpField.getOrdinal();
         vRet.setElementAt(tmpField, tmpOrdinal);
      }
    //catch any possible errors
    } catch(SQLException e){
            throw e;
    } finally {
      // free database resources
      if(rs != null)
         try {rs.close();} catch (SQLException e) {}
         rs = null;

      if(stmnt != null)
        try {stmnt.close();} catch (SQLException e) {}
        stmnt = null;
    }

  // This line is reached only on success, so the result is never null; an empty table or no
  // matching rows gives an empty Vector.
  return vRet;

 }

    public int getCnxID() {
	return CnxID;
    }

    public void setCnxID(int val) {
	CnxID = val;
    }

    public String getStructType() {
	return StructType;
    }

    public void setStructType(String val) {
	StructType = val;
    }

    public String getParentStructType() {
	return ParentStructType;
    }

    public void setParentStructType(String val) {
	ParentStructType = val;
    }

    public String getStructName() {
	return StructName;
    }

    public void setStructName(String val) {
	StructName = val;
	name = val;
    }

    public int getFieldAlignment() {
	return FieldAlignment;
    }

    public void setFieldAlignment(int val) {
	FieldAlignment = val;
    }

    public int getBaseAlignment() {
	return BaseAlignment;
    }

    public void setBaseAlignment(int val) {
	BaseAlignment = val;
    }

    public boolean getIsChild() {
	return IsChild;
    }

    public void setIsChild(boolean val) {
	IsChild = val;
    }

    public int getDatatypeIdx() {
	return DatatypeIdx;
    }

    public void setDatatypeIdx(int val) {
	// The argument is taken in unconverted form and stored converted, so passing getDatatypeIdx's
	// result back in converts it a second time.
	DatatypeIdx = b2wDataUtility.getVMSfromBWX(val);
    }

    public boolean getIsArray() {
	return IsArray;
    }

    public void setIsArray(boolean val) {
	IsArray = val;
    }

    /**
     * Returns 1 or 0 rather than the boolean that the setter takes.
     */
    public int getIsRowByCol() {
	int iRet=0;
	if (IsRowByCol) iRet=1;
	return iRet;
    }

    public void setIsRowByCol(boolean val) {
	IsRowByCol = val;
    }

    public int getDescriptorType() {
	return DescriptorType;
    }

    public void setDescriptorType(int val) {
	DescriptorType = val;
    }

    public String getArrayDim() {
	return ArrayDim;
    }

    public void setArrayDim(String val) {
	ArrayDim = val;
	// IsArray must already be true for dims and aryDimsCount to be filled. The new bounds replace
	// any that dims already holds.
	if (IsArray) {
		dims = new java.util.Vector();
		String[] dim = val.split(",");
		aryDimsCount = dim.length;
		for (int i = 0; i < aryDimsCount; i++)
		  dims.add(Integer.toString(Integer.parseInt(dim[i]) - 1));
	}
    }

    public int getSize() {
	return Size;
    }

    public void setSize(int val) {
	Size = val;
	// The fallback uses whatever DatatypeIdx holds at that moment, so calling setSize(0) before
	// setDatatypeIdx sizes the field from the earlier index.
	if (val == 0)
		Size = b2wDataUtility.getDatatypeSize(DatatypeIdx);
    }

    public int getScale() {
	return Scale;
    }

    public void setScale(int val) {
	Scale = val;
    }

    public int getPassingMechanism() {
	return PassingMechanism;
    }

    public void setPassingMechanism(int val) {
	PassingMechanism = val;
    }

    public int getUsage() {
	return Usage;
    }

    public void setUsage(int val) {
	Usage = val;
    }

    public boolean getIsFixed() {
	return IsFixed;
    }

    public void setIsFixed(boolean val) {
	IsFixed = val;
    }

    public boolean getIsNullTerminated() {
	return IsNullTerminated;
    }

    public void setIsNullTerminated(boolean val) {
	IsNullTerminated = val;
    }

    public int getBeingUsed() {
	return BeingUsed;
    }

    public void setBeingUsed(int val) {
	BeingUsed = val;
    }

    public int getDiagnosticCode() {
	return DiagnosticCode;
    }

    public void setDiagnosticCode(int val) {
	DiagnosticCode = val;
    }

    public int getOrdinal() {
	return Ordinal;
    }

    public void setOrdinal(int val) {
	Ordinal = val;
    }

    public String getDescription() {
	return Description;
    }

    public void setDescription(String val) {
	Description = val;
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
   * Same column layout and conversions as the ResultSet constructor. The result is 0, or 1 when
   * a read fails.
   */
  public int LoadTableRec(ResultSet rs) {
      // Unlike the constructor, this method prints a failure rather than throwing it. Columns read
      // before the failure already hold the new row, while later ones keep the previous row's
      // values.
      int error = 0;
      try {
      CnxID = rs.getInt(1);
      StructType = rs.getString(2);
      ParentStructType = rs.getString(3);
      StructName = rs.getString(4);
      name = StructName;
      FieldAlignment = rs.getInt(5);
      BaseAlignment = rs.getInt(6);
      IsChild = rs.getBoolean(7);
      DatatypeIdx = rs.getInt(8);
      DatatypeIdx = b2wDataUtility.getVMSfromBWX(DatatypeIdx);
      IsArray = rs.getBoolean(9);
      IsRowByCol = rs.getBoolean(10);
      DescriptorType = rs.getInt(11);
      ArrayDim = rs.getString(12);
	// The previous row's bounds are dropped, so they count neither here nor for a non-array row.
	dims = new java.util.Vector();
	aryDimsCount = 0;
	if (IsArray) {
		String[] dim = ArrayDim.split(",");
		aryDimsCount = dim.length;
		for (int i = 0; i < aryDimsCount; i++)
		  dims.add(Integer.toString(Integer.parseInt(dim[i]) - 1));
	}
      Size = rs.getInt(13);
      Scale = rs.getInt(14);
      PassingMechanism = rs.getInt(15);
      Usage = rs.getInt(16);
      IsFixed = rs.getBoolean(17);
      IsNullTerminated = rs.getBoolean(18);
      BeingUsed = rs.getInt(19);
      DiagnosticCode = rs.getInt(20);
      Ordinal = rs.getInt(21);
      Description = rs.getString(22);
      ReservedBool = rs.getBoolean(23);
      ReservedLong = rs.getInt(24);
      ReservedText = rs.getString(25);
	// A zero Size takes the size of the converted datatype, as in the constructor.
	if (Size == 0)
		Size = b2wDataUtility.getDatatypeSize(DatatypeIdx);
      } catch (Exception e) {
          e.printStackTrace();
          error = 1;
      }
      return error;
  }



  /**
   * Lists the table columns only; the layout fields name, offset, datatype and dims are left out.
   */
  public String toString() {
	String ret = "";
	ret += "++++++++++++ Field ++++++++++++\n";
	ret += "    CnxID = " + CnxID + "\n";
	ret += "    StructType = " + StructType + "\n";
	ret += "    ParentStructType = " + ParentStructType + "\n";
	ret += "    StructName = " + StructName + "\n";
	ret += "    FieldAlignment = " + FieldAlignment + "\n";
	ret += "    BaseAlignment = " + BaseAlignment + "\n";
	ret += "    IsChild = " + IsChild + "\n";
	ret += "    DatatypeIdx = " + DatatypeIdx + "\n";
	ret += "    IsArray = " + IsArray + "\n";
	ret += "    IsRowByCol = " + IsRowByCol + "\n";
	ret += "    DescriptorType = " + DescriptorType + "\n";
	ret += "    ArrayDim = " + ArrayDim + "\n";
	ret += "    Size = " + Size + "\n";
	ret += "    Scale = " + Scale + "\n";
	ret += "    PassingMechanism = " + PassingMechanism + "\n";
	ret += "    Usage = " + Usage + "\n";
	ret += "    IsFixed = " + IsFixed + "\n";
	ret += "    IsNullTerminated = " + IsNullTerminated + "\n";
	ret += "    BeingUsed = " + BeingUsed + "\n";
	ret += "    DiagnosticCode = " + DiagnosticCode + "\n";
	ret += "    Ordinal = " + Ordinal + "\n";
	ret += "    Description = " + Description + "\n";
	ret += "    ReservedBool = " + ReservedBool + "\n";
	ret += "    ReservedLong = " + ReservedLong + "\n";
	ret += "    ReservedText = " + ReservedText + "\n";
	ret += "----------------------------------------";
	return ret;
  }

    /**
     * Plain accessors for the layout fields, with no conversion or validation.
     */
    public int getOffset() {return(this.offset);}
    public void setOffset(int inOffset) {this.offset = inOffset;}
    public Object getDatatype() {return(this.datatype);}
    public void setDatatype(Object inDatatype) {this.datatype = inDatatype;}
    public String getName() {return(this.name);}
    public void setName(String inName) {this.name = inName;}
    public java.util.Vector getDims() {return(this.dims);}
    public void setDims(java.util.Vector inDims) {this.dims = inDims;}
    public int getAryDimsCount() {return(this.aryDimsCount);}
    public void setAryDimsCount(int inArrDimCount) {this.aryDimsCount = inArrDimCount;}
	
    /**
     * Multiplies (bound + 1) over the first aryDimsCount entries of dims. For example, ArrayDim
     * "5" stores ["4"] and gives 5, "2,3" stores ["1","2"] and gives 2*3 = 6, and a field with no
     * dimensions gives 1. dims must hold at least aryDimsCount numeric Strings, or get or parseInt
     * throws.
     */
    public int getElementCount()
    {
	int total = 1;
	for (int i = 0; i < this.aryDimsCount; i++)
	  total *= 1 + Integer.parseInt((String)this.dims.get(i));
	return(total);
    }

}
