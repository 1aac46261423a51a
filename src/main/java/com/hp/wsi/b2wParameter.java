package com.hp.wsi;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * <p>Title: b2wParameter</p>
 * <p>Description: This class is a DAO (Data Access Object) for the
 * "Parameter" table in the database.
 * </p>
 *
 */
public class b2wParameter {
	static String tableName = "Parameter";

	private int RtnID;
	private String Name;
	private int DatatypeIdx;
	private boolean IsArray;
	private boolean IsRowByCol;
	private int DescriptorType;
	private String ArrayDim;
	private short ArrayDimCount;
	private int Size;
	private int Scale;
	private int PassingMechanism;
	private int Usage;
	private boolean IsFixed;
	private boolean IsNullTerminated;
	private int DiagnosticCode;
	private int Ordinal;
	private String StructType;
	private boolean ReservedBool;
	private int ReservedLong;
	private String ReservedText;
	private Object datatype = null;
	private Vector dims = new Vector();

	/**
	 * Constructor.
	 */
	public b2wParameter() {
	}


	/**
	 * Constructor for a b2wParameter instance.
	 *
	 * @param tblData     - result set from listing the tblData table
	 *                           current cursor position will be used to load instance
	 *                           attributes.
	 */
	public b2wParameter(ResultSet tblData) throws SQLException {

		// Columns are read by position 1 to 20 in table order. A failure, such as a non-numeric
		// ArrayDim entry, is thrown to the caller as an SQLException.
		try {
			this.RtnID = tblData.getInt(1);
			this.Name = tblData.getString(2);
			this.DatatypeIdx = tblData.getInt(3);
			// The table stores the BWX code, and from here on DatatypeIdx holds the VMS code. The
			// size test below depends on this converted value, so the conversion must come first.
			this.DatatypeIdx = b2wDataUtility.getVMSfromBWX(this.DatatypeIdx);
			this.IsArray = tblData.getBoolean(4);
			this.IsRowByCol = tblData.getBoolean(5);
			this.DescriptorType = tblData.getInt(6);
			this.ArrayDim = tblData.getString(7);
			this.ArrayDimCount = tblData.getShort(8);
			this.Size = tblData.getInt(9);
			// Only decimal, string and structure types keep the Size stored in the row. Every
			// other type takes its fixed size from its datatype.
			if (!b2wDataUtility.isDecimalParam(this.DatatypeIdx)
					&& !b2wDataUtility.isStringParam(this.DatatypeIdx)
					&& (this.DatatypeIdx != b2wDataUtility.DSC$K_DTYPE_STRUCT)) {
				this.Size = b2wDataUtility.getDatatypeSize(this.DatatypeIdx);
			}
			this.Scale = tblData.getInt(10);
			this.PassingMechanism = tblData.getInt(11);
			this.Usage = tblData.getInt(12);
			this.IsFixed = tblData.getBoolean(13);
			this.IsNullTerminated = tblData.getBoolean(14);
			this.DiagnosticCode = tblData.getInt(15);
			this.Ordinal = tblData.getInt(16);
			this.StructType = tblData.getString(17);
			this.ReservedBool = tblData.getBoolean(18);
			this.ReservedLong = tblData.getInt(19);
			this.ReservedText = tblData.getString(20);

			// Must handle dimensions of a passed by reference parameter
			if ((this.IsArray) && (this.PassingMechanism == 1)) {
				String[] tsdims = this.ArrayDim.split(",");
				for (int d = 0; d < tsdims.length; d++) {
					this.dims.add(Integer.toString(Integer.parseInt(tsdims[d])-1));
				} /* for */
			} /* if isArray and parameter passed by reference */

		} catch (Exception e) {
			throw new SQLException(e);
		}

	}


	/**
	 * Static method to load a Vector of b2wParameter objects from a table in the database.
	 *
	 * @param dbconn   - database connection to use.
	 * @param RtnID - the RtnID value to use to return the vector of records, or "*" for all records.
	 * @return Vector of b2wParameter objects that have the input value for RtnID.
	 * @throws SQLException if the query or a row cannot be read
	 */
	public static Vector loadFromDatabase(Connection dbconn, String RtnID) throws SQLException {
		PreparedStatement stmt = null;
		ResultSet rs = null;
		int reccnt = 0;
		boolean vrow = false;
		Vector<b2wParameter> aValue = null;
		String selstmt = "SELECT * FROM " + tableName + " WHERE RtnID = ?";

		// this enables the capability to pull ALL records from the table.
		boolean allRecords = RtnID.compareToIgnoreCase("*") == 0;
		if (allRecords) {
			selstmt = "SELECT * FROM " + tableName;
		}

		try {
			stmt = dbconn.prepareStatement(selstmt, ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			if (!allRecords) {
				stmt.setInt(1, Integer.parseInt(RtnID.trim()));
			}
			rs = stmt.executeQuery();

			reccnt = 0;
			// This first pass only counts rows, so the Vector can be sized before elements are
			// placed by ordinal. The scrollable result set is what lets rs.first() rewind for the
			// second pass.
			for (vrow = rs.first(); vrow == true; vrow = rs.next()) {
				reccnt++;
			}

			// create the Vector based on the record count in the result set
			aValue = new Vector<b2wParameter>();
			aValue.setSize(reccnt);

			// each parameter is placed at the index given by its ordinal
			for (vrow = rs.first(); vrow == true; vrow = rs.next()) {
				b2wParameter tparam = new b2wParameter(rs);
				// Each parameter lands at the index of its Ordinal, so ordinals must run from 0 to
				// the row count minus 1. An ordinal outside that range throws
				// ArrayIndexOutOfBoundsException, which the catch below does not handle. Two rows
				// with the same ordinal leave the later one in that slot and a null in another.
				aValue.setElementAt(tparam, tparam.getOrdinal());
			}

		} catch (SQLException | NumberFormatException connex) {
			// The failure goes to the caller, so no partly filled Vector is returned.
			throw connex;
		} finally {
			// Always close the resultSet
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException sqlEx) {
				} // ignore
				rs = null;
			}

			// Always close the Statement
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException sqlEx) {
				} // ignore
				stmt = null;
			}
		}
		return aValue;
	}  /* loadFromDatabase */


	/**
	 * Accessor method for RtnID attribute
	 *
	 * @return gettable value of RtnID
	 */
	public int getRtnID() {
		return RtnID;
	}

	/**
	 * Modifier method for RtnID attribute
	 *
	 * @param newRtnID - settable value of RtnID
	 */
	public void setRtnID(int newRtnID) {
		this.RtnID = newRtnID;
	}


	/**
	 * Accessor method for Name attribute
	 *
	 * @return gettable value of Name
	 */
	public String getName() {
		return Name;
	}

	/**
	 * Modifier method for Name attribute
	 *
	 * @param newName - settable value of Name
	 */
	public void setName(String newName) {
		this.Name = newName;
	}


	/**
	 * Accessor method for DatatypeIdx attribute
	 *
	 * @return gettable value of DatatypeIdx
	 */
	public int getDatatypeIdx() {
		return DatatypeIdx;
	}

	/**
	 * Modifier method for DatatypeIdx attribute
	 *
	 * @param newDatatypeIdx - settable value of DatatypeIdx
	 */
	public void setDatatypeIdx(int newDatatypeIdx) {
		// store the VMS datatype value converted from the BWX value.
		this.DatatypeIdx = b2wDataUtility.getVMSfromBWX(newDatatypeIdx);
	}


	/**
	 * Accessor method for IsArray attribute
	 *
	 * @return gettable value of IsArray
	 */
	public boolean getIsArray() {
		return IsArray;
	}

	/**
	 * Modifier method for IsArray attribute
	 *
	 * @param newIsArray - settable value of IsArray
	 */
	public void setIsArray(boolean newIsArray) {
		this.IsArray = newIsArray;
	}


	/**
	 * Accessor method for IsRowByCol attribute, as an int (1=true, 0=false).
	 *
	 * @return gettable value of IsRowByCol
	 */
	public int getIsRowByCol() {
		// Returned as 1 or 0 rather than a boolean, unlike the other flag getters.
		int retval = 0;

		if (this.IsRowByCol) {
			retval = 1;
		}

		return retval;
	}

	/**
	 * Modifier method for IsRowByCol attribute
	 *
	 * @param newIsRowByCol - settable value of IsRowByCol
	 */
	public void setIsRowByCol(boolean newIsRowByCol) {
		this.IsRowByCol = newIsRowByCol;
	}


	/**
	 * Accessor method for DescriptorType attribute
	 *
	 * @return gettable value of DescriptorType
	 */
	public String getDescriptorType() {
		// Any stored value other than 1 or 2, including 0, reports "DSC$K_CLASS_A".
		String arydsc = "DSC$K_CLASS_A";

		if (this.DescriptorType == 1) {
			arydsc = "DSC$K_CLASS_NCA";
		}
		if (this.DescriptorType == 2) {
			arydsc = "DSC$K_CLASS_VSA";
		}

		return arydsc;
	}

	/**
	 * Modifier method for DescriptorType attribute
	 *
	 * @param newDescriptorType - settable value of DescriptorType
	 */
	public void setDescriptorType(int newDescriptorType) {
		this.DescriptorType = newDescriptorType;
	}


	/**
	 * Accessor method for ArrayDim attribute
	 *
	 * @return gettable value of ArrayDim
	 */
	public String getArrayDim() {
		return ArrayDim;
	}

	/**
	 * Modifier method for ArrayDim attribute
	 *
	 * @param newArrayDim - settable value of ArrayDim
	 */
	public void setArrayDim(String newArrayDim) {
		// dims is filled only when IsArray and PassingMechanism are already set, so set those
		// first. The new bounds replace any that dims already holds.
		this.ArrayDim = newArrayDim;
		// Must handle dimensions of a passed by reference parameter
		if ((this.IsArray) && (this.PassingMechanism == 1)) {
			this.dims = new Vector();
			String[] tsdims = this.ArrayDim.split(",");
			for (int d = 0; d < tsdims.length; d++) {
				this.dims.add(Integer.toString(Integer.parseInt(tsdims[d])-1));
			} /* for */
		} /* if isArray and parameter passed by reference */
	}


	/**
	 * Accessor method for ArrayDimCount attribute
	 *
	 * @return gettable value of ArrayDimCount
	 */
	public short getArrayDimCount() {
		return ArrayDimCount;
	}

	/**
	 * Modifier method for ArrayDimCount attribute
	 *
	 * @param newArrayDimCount - settable value of ArrayDimCount
	 */
	public void setArrayDimCount(short newArrayDimCount) {
		this.ArrayDimCount = newArrayDimCount;
	}


	/**
	 * Accessor method for Size attribute
	 *
	 * @return gettable value of Size
	 */
	public int getSize() {
		return Size;
	}

	/**
	 * Modifier method for Size attribute
	 *
	 * @param newSize - settable value of Size
	 */
	public void setSize(int newSize) {
		this.Size = newSize;
	}


	/**
	 * Accessor method for Scale attribute
	 *
	 * @return gettable value of Scale
	 */
	public int getScale() {
		return Scale;
	}

    /**
     * Modifier method for Scale attribute
     *
     * @param newScale - settable value of Scale
     */
    public void setScale(int newScale) {
        this.Scale = newScale;
    }

	/**
	 * Accessor method for PassingMechanism attribute
	 *
	 * @return gettable value of PassingMechanism
	 */
	public String getPassingMechanism() {

		// Stored as an int but reported as a name: 1 is Reference, 2 is Descriptor, and anything
		// else is Value.
		String retstr = "Value";

		if (this.PassingMechanism == 1) {
			retstr = "Reference";
		}

		if (this.PassingMechanism == 2) {
			retstr = "Descriptor";
		}

		return retstr;
	}

	/**
	 * Modifier method for PassingMechanism attribute
	 *
	 * @param newPassingMechanism - settable value of PassingMechanism
	 */
	public void setPassingMechanism(int newPassingMechanism) {
		this.PassingMechanism = newPassingMechanism;
	}


	/**
	 * Accessor method for Usage attribute
	 *
	 * @return gettable value of Usage
	 */
	public String getUsage() {

		// 1 is OUT, 2 is IN/OUT, and any other value is IN.
		String retstr = "IN";

		if (this.Usage == 1) {
			retstr = "OUT";
		}

		if (this.Usage == 2) {
			retstr = "IN/OUT";
		}

		return retstr;
	}

	/**
	 * Modifier method for Usage attribute
	 *
	 * @param newUsage - settable value of Usage
	 */
	public void setUsage(int newUsage) {
		this.Usage = newUsage;
	}


	/**
	 * Accessor method for IsFixed attribute
	 *
	 * @return gettable value of IsFixed
	 */
	public boolean getIsFixed() {
		return IsFixed;
	}

	/**
	 * Modifier method for IsFixed attribute
	 *
	 * @param newIsFixed - settable value of IsFixed
	 */
	public void setIsFixed(boolean newIsFixed) {
		this.IsFixed = newIsFixed;
	}


	/**
	 * Accessor method for IsNullTerminated attribute
	 *
	 * @return gettable value of IsNullTerminated
	 */
	public boolean getIsNullTerminated() {
		return IsNullTerminated;
	}

	/**
	 * Modifier method for IsNullTerminated attribute
	 *
	 * @param newIsNullTerminated - settable value of IsNullTerminated
	 */
	public void setIsNullTerminated(boolean newIsNullTerminated) {
		this.IsNullTerminated = newIsNullTerminated;
	}


	/**
	 * Accessor method for DiagnosticCode attribute
	 *
	 * @return gettable value of DiagnosticCode
	 */
	public int getDiagnosticCode() {
		return DiagnosticCode;
	}

	/**
	 * Modifier method for DiagnosticCode attribute
	 *
	 * @param newDiagnosticCode - settable value of DiagnosticCode
	 */
	public void setDiagnosticCode(int newDiagnosticCode) {
		this.DiagnosticCode = newDiagnosticCode;
	}


	/**
	 * Accessor method for Ordinal attribute
	 *
	 * @return gettable value of Ordinal
	 */
	public int getOrdinal() {
		return Ordinal;
	}

	/**
	 * Modifier method for Ordinal attribute
	 *
	 * @param newOrdinal - settable value of Ordinal
	 */
	public void setOrdinal(int newOrdinal) {
		this.Ordinal = newOrdinal;
	}


	/**
	 * Accessor method for StructType attribute
	 *
	 * @return gettable value of StructType
	 */
	public String getStructType() {
		return StructType;
	}

	/**
	 * Modifier method for StructType attribute
	 *
	 * @param newStructType - settable value of StructType
	 */
	public void setStructType(String newStructType) {
		this.StructType = newStructType;
	}


	/**
	 * Accessor method for ReservedBool attribute
	 *
	 * @return gettable value of ReservedBool
	 */
	public boolean getReservedBool() {
		return ReservedBool;
	}

	/**
	 * Modifier method for ReservedBool attribute
	 *
	 * @param newReservedBool - settable value of ReservedBool
	 */
	public void setReservedBool(boolean newReservedBool) {
		this.ReservedBool = newReservedBool;
	}


	/**
	 * Accessor method for ReservedLong attribute
	 *
	 * @return gettable value of ReservedLong
	 */
	public int getReservedLong() {
		return ReservedLong;
	}

	/**
	 * Modifier method for ReservedLong attribute
	 *
	 * @param newReservedLong - settable value of ReservedLong
	 */
	public void setReservedLong(int newReservedLong) {
		this.ReservedLong = newReservedLong;
	}


	/**
	 * Accessor method for ReservedText attribute
	 *
	 * @return gettable value of ReservedText
	 */
	public String getReservedText() {
		return ReservedText;
	}

	/**
	 * Modifier method for ReservedText attribute
	 *
	 * @param newReservedText - settable value of ReservedText
	 */
	public void setReservedText(String newReservedText) {
		this.ReservedText = newReservedText;
	}


	/**
	 * Method to load a table data record from a result set.
	 *     NOTE: it is assumed the calling method will ensure valid cursor
	 *           position for the input result set.
	 *
	 * @param tblData - result set presumably from listing the tblData table
	 *                  current cursor position will be used to load instance attributes.
	 * @return int - 0, or 1 when reading fails
	 */
	public int LoadTableRec(ResultSet tblData) {
		int retval = 0;
		// Same mapping and conversions as the ResultSet constructor, so keep both in step.
		// Reloading an instance replaces its dims with the new row's.
		try {
			this.RtnID = tblData.getInt(1);
			this.Name = tblData.getString(2);
			this.DatatypeIdx = tblData.getInt(3);
			this.DatatypeIdx = b2wDataUtility.getVMSfromBWX(this.DatatypeIdx);
			this.IsArray = tblData.getBoolean(4);
			this.IsRowByCol = tblData.getBoolean(5);
			this.DescriptorType = tblData.getInt(6);
			this.ArrayDim = tblData.getString(7);
			this.ArrayDimCount = tblData.getShort(8);
			this.Size = tblData.getInt(9);
			if (!b2wDataUtility.isDecimalParam(this.DatatypeIdx)
					&& !b2wDataUtility.isStringParam(this.DatatypeIdx)
					&& (this.DatatypeIdx != b2wDataUtility.DSC$K_DTYPE_STRUCT)) {
				this.Size = b2wDataUtility.getDatatypeSize(this.DatatypeIdx);
			}
			this.Scale = tblData.getInt(10);
			this.PassingMechanism = tblData.getInt(11);
			this.Usage = tblData.getInt(12);
			this.IsFixed = tblData.getBoolean(13);
			this.IsNullTerminated = tblData.getBoolean(14);
			this.DiagnosticCode = tblData.getInt(15);
			this.Ordinal = tblData.getInt(16);
			this.StructType = tblData.getString(17);
			this.ReservedBool = tblData.getBoolean(18);
			this.ReservedLong = tblData.getInt(19);
			this.ReservedText = tblData.getString(20);

			this.dims = new Vector();
			// Must handle dimensions of a passed by reference parameter
			if ((this.IsArray) && (this.PassingMechanism == 1)) {
				String[] tsdims = this.ArrayDim.split(",");
				for (int d = 0; d < tsdims.length; d++) {
					this.dims.add(Integer.toString(Integer.parseInt(tsdims[d])-1));
				} /* for */
			} /* if isArray and parameter passed by reference */

		} catch (Exception e) {
			e.printStackTrace();
			retval = 1;
		}
		return retval;
	}

	/**
	 * toString method to help display instance attribute values.
	 *
	 * @return instance as a string
	 */
	public String toString() {
		String retstr = "++++++++++++ Parameter ++++++++++++\n";

		retstr += "    RtnID = " + this.RtnID + "\n";
		retstr += "    Name = " + this.Name + "\n";
		retstr += "    DatatypeIdx = " + this.DatatypeIdx + "\n";
		retstr += "    IsArray = " + this.IsArray + "\n";
		retstr += "    IsRowByCol = " + this.IsRowByCol + "\n";
		retstr += "    DescriptorType = " + this.DescriptorType + "\n";
		retstr += "    ArrayDim = " + this.ArrayDim + "\n";
		retstr += "    ArrayDimCount = " + this.ArrayDimCount + "\n";
		retstr += "    Size = " + this.Size + "\n";
		retstr += "    Scale = " + this.Scale + "\n";
		retstr += "    PassingMechanism = " + this.PassingMechanism + "\n";
		retstr += "    Usage = " + this.Usage + "\n";
		retstr += "    IsFixed = " + this.IsFixed + "\n";
		retstr += "    IsNullTerminated = " + this.IsNullTerminated + "\n";
		retstr += "    DiagnosticCode = " + this.DiagnosticCode + "\n";
		retstr += "    Ordinal = " + this.Ordinal + "\n";
		retstr += "    StructType = " + this.StructType + "\n";
		retstr += "    ReservedBool = " + this.ReservedBool + "\n";
		retstr += "    ReservedLong = " + this.ReservedLong + "\n";
		retstr += "    ReservedText = " + this.ReservedText + "\n";
		retstr += "----------------------------------------";

		return retstr;
	}

	/**
	 * Accessor method for Object datatype attribute
	 *
	 * @return gettable value of datatype
	 */
	public Object getDatatype() {
		return datatype;
	}

	/**
	 * Modifier method for datatype attribute
	 *
	 * @param newDatatype - settable value of datatype
	 */
	public void setDatatype(Object newDatatype) {
		this.datatype = newDatatype;
	}


	/**
	 * Accessor method for Vector dims attribute
	 *
	 * @return gettable value of dims
	 */
	public Vector getDims() {
		// Returns the instance's own Vector, so a caller's changes alter this parameter's dims.
		return dims;
	}

	/**
	 * Modifier method for dims attribute
	 *
	 * @param newDims - settable value of dims
	 */
	public void setDims(Vector newDims) {
		this.dims = newDims;
	}

}
