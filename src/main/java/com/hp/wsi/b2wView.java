/*
 * Maps rows of the View table onto a view record and attaches the link lists that name the view's
 * routines, dcls and files. loadFromDatabase reads each row through the ResultSet constructor,
 * then loads the three link lists keyed by the view's ID. Later, setRoutines, setDcls and setFiles
 * look up each linked ID in a b2wConnection and append the matching objects. The link lists must
 * therefore be in place before those three calls.
 */
package com.hp.wsi;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class b2wView 
{
	/**
	 * Concatenated directly into the SELECT text, so it must be a valid table name as written.
	 */
	static String tableName = "View";
	
	private int	      ViewID;
	private int       CnxID;
	private String    ViewName;
	private String    ViewDescription;
	private String    COM_CLSID;
	private String    COM_IID;
	private byte      SessionContext;
	private boolean   ReservedBool;
	private int       ReservedLong;
	private String    ReservedText;
	
	/**
	 * The link lists start empty, so resolving a view that was never loaded adds nothing. The
	 * three lists below are filled only by the resolving methods.
	 */
	private Vector rtnlink = new Vector();
	private Vector dcllink = new Vector();
	private Vector filelink = new Vector();
	private Vector routines = new Vector();
	private Vector dcls = new Vector();
	private Vector files = new Vector();
	
	public b2wView()
	{
	}

	/**
	 * Columns are read by position 1 to 10, so the table's column order must match the field order
	 * here. A failed read is thrown to the caller as an SQLException.
	 */
	public b2wView(ResultSet recin) throws SQLException
	{
 		try
		{
			ViewID =  recin.getInt(1);
			CnxID =  recin.getInt(2);
			ViewName =  recin.getString(3);
			ViewDescription =  recin.getString(4);
			COM_CLSID =  recin.getString(5);
			COM_IID =  recin.getString(6);
			SessionContext =  recin.getByte(7);
			ReservedBool =  recin.getBoolean(8);
			ReservedLong =  recin.getInt(9);
			ReservedText =  recin.getString(10);
		}
		catch (Exception ex)
		{
			throw new SQLException(ex);
		}		 
	}

	/**
	 * cnxid is bound as a parameter, and "*" selects every view. A failed query, or a failed
	 * load of a view's links, is thrown to the caller. Each view costs three more queries, one per
	 * link list.
	 */
	public static Vector loadFromDatabase(Connection conn, String cnxid) throws SQLException
	{
		Vector views = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
	
		String sql = "SELECT * FROM " + tableName + " WHERE CnxID = ?";
		// cnxid must not be null, since compareToIgnoreCase is called on it; "*" matches in any
		// case.
		boolean allRecs = cnxid.compareToIgnoreCase("*") == 0;
		if (allRecs)
		{
			sql = "SELECT * FROM " + tableName;
		}

		try 
		{
			// A scrollable result set is requested because the loop starts with rs.first().
			stmt = conn.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_UPDATABLE);
			if (!allRecs)
			{
				stmt.setString(1, cnxid);
			}
			rs = stmt.executeQuery();
			// Created only after the query succeeds, so any normal return is non-null; with no
			// matching rows, first() is false and the list stays empty.
			views = new Vector();
			
			
			boolean moreRecs = rs.first();
			while (moreRecs)
			{
				b2wView view = new b2wView(rs);
				
				// The link loaders take the view ID as a string, e.g. ViewID 7 is passed as "7".
				Vector rtnvec = b2wRoutineLink.loadFromDatabase(conn, Integer.toString(view.getViewID()));
				view.setRtnlink(rtnvec);
				
				Vector dclvec = b2wDclLink.loadFromDatabase(conn, Integer.toString(view.getViewID()));
				view.setDcllink(dclvec);
				
				Vector filevec = b2wFileLink.loadFromDatabase(conn, Integer.toString(view.getViewID()));
				view.setFilelink(filevec);
				
				views.add(view);
				moreRecs = rs.next();
			}

		}
		catch (SQLException ex) 
		{
			throw ex;
		} 
		finally 
		{
			// Close failures are swallowed so they neither hide an exception already thrown nor
			// stop the statement from being closed.
			if (rs != null) 
			{
				try 
				{
					rs.close();
				} 
				catch (SQLException sqlEx) 
				{
					// ignore 
					rs = null;
				}
			}
			if (stmt != null) 
			{
				try 
				{
					stmt.close();
				} 
				catch (SQLException sqlEx) 
				{
					// ignore 
					stmt = null;
				}
			}
		}
		return views;
	}

	public int getViewID()
	{
		return ViewID;
	}

	public void setViewID(int i)
	{
		ViewID = i;
	}

	public int getCnxID()
	{
		return CnxID;
	}

	public void setCnxID(int i)
	{
		CnxID = i;
	}

	public String getViewName()
	{
		return ViewName;
	}

	public void setViewName(String string)
	{
		ViewName = string;
	}

	public String getViewDescription()
	{
		return ViewDescription;
	}

	public void setViewDescription(String string)
	{
		ViewDescription = string;
	}

	public String getCOM_CLSID()
	{
		return COM_CLSID;
	}

	public void setCOM_CLSID(String string)
	{
		COM_CLSID = string;
	}

	public String getCOM_IID()
	{
		return COM_IID;
	}

	public void setCOM_IID(String string)
	{
		COM_IID = string;
	}

	public byte getSessionContext()
	{
		return SessionContext;
	}

	public void setSessionContext(byte b)
	{
		SessionContext = b;
	}

	public boolean getReservedBool()
	{
		return ReservedBool;
	}

	public void setReservedBool(boolean b)
	{
		ReservedBool = b;
	}

	public int getReservedLong()
	{
		return ReservedLong;
	}

	public void setReservedLong(int i)
	{
		ReservedLong = i;
	}

	public String getReservedText()
	{
		return ReservedText;
	}

	public void setReservedText(String string)
	{
		ReservedText = string;
	}

	/**
	 * Uses the same positional mapping as the ResultSet constructor. Returns 0, or 1 when a read
	 * fails.
	 */
	public int LoadTableRec(ResultSet recin)
	{
		int retval = 0;
		
		try
		{
			ViewID =  recin.getInt(1);
			CnxID =  recin.getInt(2);
			ViewName =  recin.getString(3);
			ViewDescription =  recin.getString(4);
			COM_CLSID =  recin.getString(5);
			COM_IID =  recin.getString(6);
			SessionContext =  recin.getByte(7);
			ReservedBool =  recin.getBoolean(8);
			ReservedLong =  recin.getInt(9);
			ReservedText =  recin.getString(10);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			retval = 1;
		}		 
	
		return retval;	
	}

	/**
	 * Null string fields print as "null"; the ten lines follow the column order used by the
	 * readers.
	 */
	public String toString()
	{
		String res = "++++++++++++ View ++++++++++++" + "\n";
		res += "    ViewID = " + ViewID + "\n";
		res += "    CnxID = " + CnxID + "\n";
		res += "    ViewName = " + ViewName + "\n";
		res += "    ViewDescription = " + ViewDescription + "\n";
		res += "    COM_CLSID = " + COM_CLSID + "\n";
		res += "    COM_IID = " + COM_IID + "\n";
		res += "    SessionContext = " + SessionContext + "\n";
		res += "    ReservedBool = " + ReservedBool + "\n";
		res += "    ReservedLong = " + ReservedLong + "\n";
		res += "    ReservedText = " + ReservedText + "\n";
		res += "----------------------------------------";
	
		return res;
	}

	public Vector getRtnlink()
	{
		return rtnlink;
	}

	/**
	 * The given vector is kept as the list itself, so later changes by the caller show through
	 * here.
	 */
	public void setRtnlink(Vector vector)
	{
		rtnlink = vector;
	}

	public Vector getRoutines()
	{
		return routines;
	}

	/**
	 * Appends one routine per entry of rtnlink, in link order. A second call appends the same
	 * routines again, and what the lookup returns for an unknown ID is added as is.
	 */
	public void setRoutines(b2wConnection cnx)
	{
		for (int i=0; i<rtnlink.size(); i++)
		{
			b2wRoutineLink curlnk = (b2wRoutineLink) rtnlink.get(i);
			routines.add(cnx.getRoutine(curlnk.getRtnID()));
		}
	}

	public Vector getDcls()
	{
		return dcls;
	}

	/**
	 * Same pattern as setRoutines, driven by the dcl links and getDcl.
	 */
	public void setDcls(b2wConnection cnx)
	{
		for (int i=0; i<getDcllink().size(); i++)
		{
			b2wDclLink curlnk = (b2wDclLink) getDcllink().get(i);
			dcls.add(cnx.getDcl(curlnk.getDclID()));
		}
	}

	public Vector getFiles()
	{
		return files;
	}

	/**
	 * Same pattern again, using the file links and getFile; repeated calls duplicate entries in
	 * files.
	 */
	public void setFiles(b2wConnection cnx)
	{
		for (int i=0; i<getFilelink().size(); i++)
		{
			b2wFileLink curlnk = (b2wFileLink) getFilelink().get(i);
			files.add(cnx.getFile(curlnk.getFileID()));
		}
	}

	public Vector getDcllink()
	{
		return dcllink;
	}

	/**
	 * Replaces the list rather than merging, so it must be called before setDcls to take effect.
	 */
	public void setDcllink(Vector vector)
	{
		dcllink = vector;
	}

	public Vector getFilelink()
	{
		return filelink;
	}

	public void setFilelink(Vector vector)
	{
		filelink = vector;
	}

}
