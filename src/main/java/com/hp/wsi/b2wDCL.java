package com.hp.wsi;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

	/* Class wide constants */
public class b2wDCL
{
	static String tableName = "DCL";

	/* Class wide vars */
	/* Recordset info. */
	private	int DclID;
	private	int CnxID;
	private	String FilePath;
	private	int ParameterCount;
	private	boolean TermOutput;
	private	String Description;
	private	boolean ReservedBool;
	private	int ReservedLong;
	private	String ReservedText;

	/* Constructor */
	public b2wDCL()
	{
	}
	/**
	 * Nine columns are read by position: DclID, CnxID, FilePath, ParameterCount, TermOutput,
	 * Description, ReservedBool, ReservedLong, ReservedText. Reordering the table breaks every
	 * read after the change.
	 */
	public b2wDCL(ResultSet rsIn) throws SQLException
	{
		try
		{
			DclID = rsIn.getInt(1);
			CnxID = rsIn.getInt(2);
			FilePath = rsIn.getString(3);
			// A SQL NULL gives 0 here and in the other int columns, false in the boolean ones, and
			// null in the strings.
			ParameterCount = rsIn.getInt(4);
			TermOutput = rsIn.getBoolean(5);
			Description = rsIn.getString(6);
			ReservedBool = rsIn.getBoolean(7);
			ReservedLong = rsIn.getInt(8);
			ReservedText = rsIn.getString(9);
		}
		catch (Exception ex)
		{
			// The failure goes to the caller, so no partial object is added by the loader.
			throw new SQLException(ex);
		}
	}

	/* Data access member */
	static public Vector loadFromDatabase(Connection conn,String CnxIDList) throws SQLException
	{
		Vector result = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		String SqlString = "";
		boolean allRecs = (CnxIDList.compareToIgnoreCase("*") == 0);

		SqlString = "SELECT * FROM "+tableName+" WHERE CnxID = ?";

		if(allRecs)
			SqlString = "SELECT * FROM "+tableName;

		// The scrollable type is needed for the first() call that starts the walk.
		try
		{
			/* Connection is used to get a new Statement */
			stmt = conn.prepareStatement(SqlString, ResultSet.TYPE_SCROLL_INSENSITIVE,
											ResultSet.CONCUR_READ_ONLY);
			if(!allRecs)
				stmt.setString(1, CnxIDList);

			/* Executing a Statement will generate a ResultSet */
			rs = stmt.executeQuery();

			/* Now construct and fill a Vector of objects and pop
			the entire ResultSet into it. */
			result = new Vector();

			/* Walk through the top level ResultSet data and build
			one object per record. */

			for(   boolean more = rs.first(); /* Start at first rec in rs */
					more;
					more = rs.next())
			{
				// One object per row. With no matching rows the Vector is empty, not null.
				result.add(new b2wDCL(rs));
			}

		}

		catch (SQLException e)
		{
			throw e;
		}
		finally
		{
			// Always make sure result sets and statements are closed
			if (rs != null)
			{
				try
				{
					// Closed ahead of the statement. Close errors are discarded so the statement
					// is closed too.
					rs.close();
				} catch (SQLException e) { ; }
				rs = null;
			}
			if (stmt != null)
			{
				try
				{
					stmt.close();
				}
				catch (SQLException e) { ; }
				stmt = null;
			}
		}
		return result;
	}

	/* Getters/setters */
	public int getDclID()
	{
		return DclID;
	}
	public void setDclID(int setMe)
	{
		DclID = setMe;
	}
	public int getCnxID()
	{
		return CnxID;
	}
	public void setCnxID(int setMe)
	{
		CnxID = setMe;
	}
	public String getFilePath()
	{
		return FilePath;
	}
	public void setFilePath(String setMe)
	{
		FilePath = setMe;
	}
	public int getParameterCount()
	{
		return ParameterCount;
	}
	public void setParameterCount(int setMe)
	{
		ParameterCount = setMe;
	}
	public boolean getTermOutput()
	{
		return TermOutput;
	}
	public void setTermOutput(boolean setMe)
	{
		TermOutput = setMe;
	}
	public String getDescription()
	{
		return Description;
	}
	public void setDescription(String setMe)
	{
		Description = setMe;
	}
	public boolean getReservedBool()
	{
		return ReservedBool;
	}
	public void setReservedBool(boolean setMe)
	{
		ReservedBool = setMe;
	}
	public int getReservedLong()
	{
		return ReservedLong;
	}
	public void setReservedLong(int setMe)
	{
		ReservedLong = setMe;
	}
	public String getReservedText()
	{
		return ReservedText;
	}
	public void setReservedText(String setMe)
	{
		ReservedText = setMe;
	}
//*******************************************************************
	public int LoadTableRec(ResultSet rsIn)
//*******************************************************************
	{
		// Refills this object in column order. After a failure, earlier fields hold the new row
		// and later fields keep their previous values. The return value is 0, or 1 when the read
		// fails.
		int result = 0;
		try
		{
			DclID = rsIn.getInt(1);
			CnxID = rsIn.getInt(2);
			FilePath = rsIn.getString(3);
			ParameterCount = rsIn.getInt(4);
			TermOutput = rsIn.getBoolean(5);
			Description = rsIn.getString(6);
			ReservedBool = rsIn.getBoolean(7);
			ReservedLong = rsIn.getInt(8);
			ReservedText = rsIn.getString(9);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			result = 1;
		}
		return result;
	}

//*******************************************************************
   // Method used to print out the database record
//*******************************************************************
	public String toString()
	{
		// Null strings print as "null".
		String result = "++++++++++++ DCL ++++++++++++\n";
		result += "    DclID = "+DclID+"\n";
		result += "    CnxID = "+CnxID+"\n";
		result += "    FilePath = "+FilePath+"\n";
		result += "    ParameterCount = "+ParameterCount+"\n";
		result += "    TermOutput = "+TermOutput+"\n";
		result += "    Description = "+Description+"\n";
		result += "    ReservedBool = "+ReservedBool+"\n";
		result += "    ReservedLong = "+ReservedLong+"\n";
		result += "    ReservedText = "+ReservedText+"\n";
		result += "----------------------------------------";
		return result;
	}
}
