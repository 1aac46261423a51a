package com.hp.wsi;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * <p>Title: b2wFileLink</p>
 * <p>Description: This class is a DAO (Data Access Object) for the
 * "FileLink" table in the database.
 * </p>
 *
 */
public class b2wFileLink {
	static String tableName = "FileLink";

	private int ViewID;
	private int FileID;
	private boolean ReservedBool;
	private int ReservedLong;
	private String ReservedText;

	/**
	 * Constructor.
	 */
	public b2wFileLink() {
	}


	/**
	 * Constructor for a b2wFileLink instance.
	 *
	 * @param tblData     - result set from listing the tblData table
	 *                           current cursor position will be used to load instance
	 *                           attributes.
	 */
	public b2wFileLink(ResultSet tblData) throws SQLException {

		// Columns are read by position, so this relies on SELECT * returning ViewID, FileID,
		// ReservedBool, ReservedLong, ReservedText in that order. A failure is thrown to the caller
		// as an SQLException.
		try {
			this.ViewID = tblData.getInt(1);
			this.FileID = tblData.getInt(2);
			this.ReservedBool = tblData.getBoolean(3);
			this.ReservedLong = tblData.getInt(4);
			this.ReservedText = tblData.getString(5);
		} catch (Exception e) {
			throw new SQLException(e);
		}

	}


	/**
	 * Static method to load a Vector of b2wFileLink objects from a table in the database.
	 *
	 * @param dbconn   - database connection to use.
	 * @param ViewID - the ViewID value to use to return the vector of records, or "*" for all records.
	 * @return Vector of b2wFileLink objects that have the input value for ViewID.
	 */
	public static Vector loadFromDatabase(Connection dbconn, String ViewID) throws SQLException {
		PreparedStatement stmt = null;
		ResultSet rs = null;
		boolean vrow = false;
		Vector<b2wFileLink> aValue = null;
		String selstmt = "SELECT * FROM " + tableName + " WHERE ViewID = ?";

		// this enables the capability to pull ALL records from the table.
		boolean allRecords = ViewID.compareToIgnoreCase("*") == 0;
		if (allRecords) {
			selstmt = "SELECT * FROM " + tableName;
		}

		try {
			stmt = dbconn.prepareStatement(selstmt, ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			if (!allRecords) {
				// trim allows surrounding blanks, so " 12 " binds 12; any other non-integer text
				// throws NumberFormatException.
				stmt.setInt(1, Integer.parseInt(ViewID.trim()));
			}
			rs = stmt.executeQuery();

			aValue = new Vector<b2wFileLink>();

			// rs.first() needs a scrollable result set, which is why the statement is opened
			// TYPE_SCROLL_INSENSITIVE. On an empty result it returns false and the Vector stays
			// empty.
			for (vrow = rs.first(); vrow == true; vrow = rs.next()) {
				b2wFileLink trow = new b2wFileLink(rs);
				aValue.add(trow);
			}

		} catch (SQLException | NumberFormatException connex) {
			// A bad ViewID or a database error goes to the caller, so no partial Vector is returned.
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
	 * Accessor method for ViewID attribute.
	 *
	 * @return ViewID value.
	 */
	public int getViewID() {
		return ViewID;
	}


	/**
	 * Modifier method for ViewID attribute.
	 *
	 * @param newViewID - the new value for ViewID attribute.
	 */
	public void setViewID(int newViewID) {
		this.ViewID = newViewID;
	}


	/**
	 * Accessor method for FileID attribute.
	 *
	 * @return FileID value.
	 */
	public int getFileID() {
		return FileID;
	}


	/**
	 * Modifier method for FileID attribute.
	 *
	 * @param newFileID - the new value for FileID attribute.
	 */
	public void setFileID(int newFileID) {
		this.FileID = newFileID;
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
		// Same column mapping as the ResultSet constructor, so keep both in step.
		try {
			this.ViewID = tblData.getInt(1);
			this.FileID = tblData.getInt(2);
			this.ReservedBool = tblData.getBoolean(3);
			this.ReservedLong = tblData.getInt(4);
			this.ReservedText = tblData.getString(5);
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
		String retstr = "++++++++++++ FileLink ++++++++++++\n";
		retstr += "    ViewID = " + this.ViewID + "\n";
		retstr += "    FileID = " + this.FileID + "\n";
		retstr += "    ReservedBool = " + this.ReservedBool + "\n";
		retstr += "    ReservedLong = " + this.ReservedLong + "\n";
		retstr += "    ReservedText = " + this.ReservedText + "\n";
		retstr += "----------------------------------------";

		return retstr;
	}


}
