package com.hp.wsi;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/** b2wDclLink gives access to the DclLink database table.
*/

public class b2wDclLink
{
	/**
	 * This name is concatenated into the query text rather than bound, so it must be a plain table
	 * name.
	 */
	static String tableName = "DclLink";


	/**
	 * Field order matches column positions 1-5 as read by the constructor and LoadTableRec.
	 */
	private int ViewID;
	private int DclID;
	private boolean ReservedBool;
	private int ReservedLong;
	private String ReservedText;


	//**************************************************
	public b2wDclLink()
	{  // constructor
	}
	
	//**************************************************
	public b2wDclLink(ResultSet rst) throws SQLException
	{  // constructor
		// Columns are read by position, assuming SELECT * returns them in field order. A failed
		// read is thrown to the caller as an SQLException.
		try
		{
			ViewID = rst.getInt( 1);
			DclID = rst.getInt( 2);
			ReservedBool = rst.getBoolean( 3);
			ReservedLong = rst.getInt( 4);
			ReservedText = rst.getString( 5);
		}
        catch (Exception th)
        {
			throw new SQLException(th);
		}
	}
	
	//**************************************************
	public static Vector loadFromDatabase(Connection conn, String viewID) throws SQLException
	{
		// This method will load the table rows for the viewID
		// that is given ("*" loads all rows).  It returns the
		// rows as a vector, and throws if the query fails.
		ResultSet rsltSet = null;
		PreparedStatement stmt = null;
		// A scrollable type is needed because first() is called below, which forward-only result
		// sets reject with SQLException.
		int ResultSetType = ResultSet.TYPE_SCROLL_INSENSITIVE;
		int ResultSetConcurrency = ResultSet.CONCUR_UPDATABLE;

		// Only the ViewID value is bound as a parameter. A null viewID throws NullPointerException
		// before the try block.
		String query = "SELECT * FROM " + tableName +
		" WHERE ViewID = ?";
		boolean allRecords = false;

		// NOTE:
		// The Toolkit generated code assumes that the appropriate update 
		// ability is coded into the schema and the driver actually honors
		// the updating. Some do not. If that is the case and transactions
		// must be minimized, a ResultSetConcurrency.CONCUR_READ_ONLY can just
		// be requested.

		if(viewID.compareToIgnoreCase("*") == 0)
		{
			// All records
			query = "SELECT * FROM " + tableName;
			allRecords = true;
		}

		Vector vResults = null;
		try
		{
			
			stmt = conn.prepareStatement(query, ResultSetType, ResultSetConcurrency);
			// A non-numeric viewID throws NumberFormatException to the caller.
			if(!allRecords)
				stmt.setInt(1, Integer.parseInt(viewID.trim()));
			rsltSet = stmt.executeQuery();
			// The vector of results grows by one entry per record
			vResults = new Vector();
			// Normal end of sequence processing
			boolean moreRecs = rsltSet.first();
			// An empty result makes first() return false, so the result is an empty vector, not
			// null.
			while(moreRecs)
			{
				vResults.add(new b2wDclLink(rsltSet));
				moreRecs = rsltSet.next();
			}
		}
        catch(SQLException | NumberFormatException th)
        {
			// The failure goes to the caller, so no partial vector is returned.
			throw th;
		}
		finally
		{
			// Closes the result set, then the statement. The connection stays open because the
			// caller owns it.
			if(rsltSet != null)
			{
                try
                {
                    rsltSet.close();
                }
                catch(SQLException th)
                {}
				rsltSet = null;
			}
			if(stmt != null)
			{
                try
                {
                    stmt.close();
                }
                catch(SQLException th)
                {}
				stmt = null;
			}
		}
		return vResults;
	}

	//**************************************************
	public int getViewID()
	{
		return ViewID;
	}
	//**************************************************
	public void setViewID(int ViewID)
	{
		this.ViewID = ViewID;
	}

	//**************************************************
	public int getDclID()
	{
		return DclID;
	}
	//**************************************************
	public void setDclID(int DclID)
	{
		this.DclID = DclID;
	}

	//**************************************************
	public boolean getReservedBool()
	{
		return ReservedBool;
	}
	//**************************************************
	public void setReservedBool(boolean ReservedBool)
	{
		this.ReservedBool = ReservedBool;
	}

	//**************************************************
	public int getReservedLong()
	{
		return ReservedLong;
	}
	//**************************************************
	public void setReservedLong(int ReservedLong)
	{
		this.ReservedLong = ReservedLong;
	}

	//**************************************************
	public String getReservedText()
	{
		return ReservedText;
	}
	//**************************************************
	public void setReservedText(String ReservedText)
	{
		this.ReservedText = ReservedText;
	}

	//**************************************************
	public int LoadTableRec(ResultSet rst)
	{
		// Returns 0, or 1 when a read fails
		int rsltCond	= 0;

		// Same column mapping as the constructor, so keep both in step. On failure the fields not
		// yet read keep their previous values, and the result is 1.
		try
		{
			ViewID = rst.getInt( 1);
			DclID = rst.getInt( 2);
			ReservedBool = rst.getBoolean( 3);
			ReservedLong = rst.getInt( 4);
			ReservedText = rst.getString( 5);
		}
        catch (Exception th)
        {
			th.printStackTrace();
			rsltCond = 1;
		}

		return rsltCond;
	}
	//**************************************************
	public String toString()
	{
		String retValue = "++++++++++++ DclLink ++++++++++++\n";
		retValue += "    ViewID = " + ViewID + "\n";
		retValue += "    DclID = " + DclID + "\n";
		retValue += "    ReservedBool = " + ReservedBool + "\n";
		retValue += "    ReservedLong = " + ReservedLong + "\n";
		retValue += "    ReservedText = " + ReservedText + "\n";
		retValue += "----------------------------------------";

		return retValue;
	}

 }
