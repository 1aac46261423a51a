package com.hp.wsi;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Properties;
import java.util.Vector;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;

public class bwx2idl {
	
	// Current version of the utility
	private static String b2w_version = "V1.0-2";
	private static String jarpath = null;
	
	/**
	 * Writes three files per view, named <CnxName>_<ViewName> with the suffixes _idl.xml, .wsi and
	 * .log. A view's later files are generated only while retval stays 0. Success is reported only
	 * when every view's files were written.
	 */
	private static int generateFiles(b2wConnection curconn, String outdir, String tpldir)
	{
		int retval = 0;
		int failed = 0;
		
		Vector aviews = curconn.getViews();
		for (int i=0; i<aviews.size(); i++)
		{
			b2wView tview = (b2wView) aviews.get(i);
			String xmlname = curconn.getCnxName() + "_" + tview.getViewName();
			
			retval = generateAFile(curconn, tview, outdir, xmlname + "_idl.xml", tpldir, "WsitIdl.vm");
			if (retval == 0)
			{
				retval = generateAFile(curconn, tview, outdir, xmlname + ".wsi", tpldir, "WsitRtl.vm");
			}
			if (retval == 0)
			{
				retval = generateAFile(curconn, tview, outdir, xmlname + ".log", tpldir, "WsiLogfile.vm");
			}
			if (retval != 0) failed = retval;
		}
		
		if (failed == 0)
		{
			System.out.println("*** Files for Application " + curconn.getCnxName() + " successfully generated! ***");
		}
		return failed;
		
	}
	
	/**
	 * Velocity is set up on every call to load templates from jarpath, which must already hold the
	 * "jar:file:" URL. The template name is tpldir + "/" + tplfile inside the jar. Returns 0 once
	 * the file is written; an exception is printed and 1 is returned.
	 */
	private static int generateAFile(b2wConnection curconn, b2wView tview,
	                  String outdir, String outfile, String tpldir, String tplfile)
	{
		int retval = 0;

		try
		{
			// Load the templates from the jar file
			Properties props = new Properties();
			props.setProperty("runtime.log.logsystem.class",
				"org.apache.velocity.runtime.log.NullLogSystem");

			props.setProperty("resource.loader", "jar");

			props.setProperty("jar.resource.loader.class",
					"org.apache.velocity.runtime.resource.loader.JarResourceLoader");

			props.setProperty("jar.resource.loader.path", jarpath);
						
			Velocity.init(props);

			VelocityContext context = new VelocityContext();
			
			context.put("connection", curconn);
			context.put("view", tview);
			
			// Pass utility class to the template
			b2wDataUtility velDU = new b2wDataUtility();
			context.put("dtutility", velDU);
			
			Template template = null;
			
			template = Velocity.getTemplate(tpldir + "/" + tplfile);
	
			// The writer is closed whether or not the merge succeeds
			try (BufferedWriter writer = new BufferedWriter(
								new FileWriter (outdir + "/" + outfile)))
			{
				template.merge(context,writer);
	
				writer.flush();
			}
			System.out.println("File: " + outdir + "/" + outfile + " generated.");
		}
		catch(Exception ex )
		{
			System.out.println("An error occurred generating: " + outdir + "/" + outfile);
			ex.printStackTrace();
			retval = 1;
		}

		return retval;
		
	}
		
	/**
	 * Assigns each field its offset and this structure's padded size. Sub-structures are sized
	 * first, and a structure is added to ordstructvec only after them, so that list ends up in
	 * dependency order. Example with alignment left at 0: a field of size 2 and alignment 2 sits
	 * at 0; a following field of alignment 8 and size 8 moves from 2 to 8 and ends at 16; padded
	 * size is 16.
	 */
	private static int fixupStructure(b2wConnection curconn, b2wStructure curstruct, Vector ordstructvec)
	{
		int retval = 0;
		int curoffset = 0;
		int falign = curstruct.getFieldAlignment();
		int largestalign = 1;
	    
		if (curstruct.isSizeDone())
		{
			// Already done this one, return.
			return retval;
		}

		Vector tfieldvec = curstruct.getFields();
		for (int i=0; i<tfieldvec.size(); i++)
		{
			b2wField tfield = (b2wField) tfieldvec.get(i);
			// If we find a sub-structure here, recursively call this
			//   fixup routine!
			if (tfield.getDatatypeIdx() == b2wDataUtility.DSC$K_DTYPE_STRUCT)
			{
				b2wStructure tstruct = curconn.getStructure(tfield.getStructType());
				
				if (tstruct.isSizeDone())
				{
					// do nothing
				}
				else
				{
					retval = fixupStructure(curconn, tstruct, ordstructvec);
				}
				tfield.setSize(tstruct.getPaddedSize());
			}
			
			// Align the field if needed
			int tfa = falign;
			// A nonzero field alignment on the structure forces every field to that alignment; 0
			// means use each field's own type alignment.
			if (tfa == 0)
			{
				// Not specifically set, get the datatype alignment
				if (tfield.getDatatypeIdx() == b2wDataUtility.DSC$K_DTYPE_STRUCT)
				{
					b2wStructure tstruct = curconn.getStructure(tfield.getStructType());
					tfa = tstruct.getBaseAlignment();
				}
				else
				{
					tfa = b2wDataUtility.getDatatypeAlignment(tfield.getDatatypeIdx());
				}
			}
			
			if (tfa > largestalign) largestalign = tfa;
			
			if (curoffset % tfa != 0)
			{
				curoffset += (tfa - (curoffset % tfa));
			}
			
			tfield.setOffset(curoffset);
			// An array takes size times count, e.g. 3 elements of 4 bytes advance the offset by
			// 12.
			curoffset += (tfield.getSize() * tfield.getElementCount());
			
			// Give the field a datatype: a structure (DSC$K_DTYPE_STRUCT) uses the connection's
			//   structure, anything else gets a new Primitive datatype built from the
			//   field's values and registered with the connection
			if (tfield.getDatatypeIdx() == b2wDataUtility.DSC$K_DTYPE_STRUCT)
			{
				b2wStructure tstruct = curconn.getStructure(tfield.getStructType());
				tfield.setDatatype(tstruct);
			}
			else
			{
				// The primitive name encodes the type plus size and terminator flag for strings,
				// or size and scale for decimals. For example, a null-terminated string of size 10
				// gives <type>_10_1, and a decimal of size 9 with scale 2 gives <type>_9_2.
				String pname = b2wDataUtility.getTypeString(tfield.getDatatypeIdx());
				if (b2wDataUtility.isStringParam(tfield.getDatatypeIdx())) 
				{ 
					pname += "_" + Integer.toString(tfield.getSize());
					if (tfield.getIsNullTerminated())
						pname += "_1";
					else
						pname += "_0";
				}
				if (b2wDataUtility.isDecimalParam(tfield.getDatatypeIdx())) 
				{ 
					pname += "_" + Integer.toString(tfield.getSize());
					pname += "_" + Integer.toString(tfield.getScale());
				}
					
				// Structure fields always pass true for the last argument, whereas parameters pass
				// their own getIsFixed value.
				b2wPrimitive tprim = new b2wPrimitive(pname, tfield.getDatatypeIdx(),
					   tfield.getSize(), tfield.getScale(), tfield.getIsNullTerminated(), true);
				curconn.addPrimitive(pname, tprim);
				tfield.setDatatype(tprim);
			}

		}
		
		// set the padded size of this structure
		int sba = curstruct.getBaseAlignment();
		// Base alignment 1 means no tail padding. 0 means take the largest field alignment and
		// store it back on the structure.
		if (sba == 1) // do nothing for now
		{
		}
		else
		{
			if (sba == 0)
			{
				sba = largestalign;
				curstruct.setBaseAlignment(sba);
			}
	
			if (curoffset % sba != 0)
			{
				curoffset += (sba - (curoffset % sba));
			}
		}
		curstruct.setPaddedSize(curoffset);

		ordstructvec.add(curstruct);
		// Marked done last, so callers that check isSizeDone skip a structure only once it is
		// fully sized and recorded.
		curstruct.setSizeDone(true);
								
		return retval;
	}
	
	/**
	 * Replaces the connection's structure list with the dependency-ordered one. The isSizeDone
	 * check keeps each structure in it once.
	 */
	private static int fixupStructureDTs(b2wConnection curconn)
	{
		int retval = 0;
		
		Vector tstructvec = curconn.getStructures();
		
		// Structures are collected here in dependency order
		Vector ordstructvec = new Vector();
	    
		for (int i=0; i<tstructvec.size(); i++)
		{
			b2wStructure tstruct = (b2wStructure) tstructvec.get(i);
			
			if (tstruct.isSizeDone())
			{
				// do nothing, already sized as a sub-structure
			}
			else
			{
				retval = fixupStructure(curconn, tstruct, ordstructvec);
				if (retval != 0) break;
			}
		}
		
		curconn.setStructures(ordstructvec);
				
		return retval;
	}
		
	/**
	 * A "*retval*" parameter sets the routine's own datatype instead of its own. An index of 0 or
	 * below is void and gets null.
	 */
	private static int fixupParamDTs(b2wConnection curconn)
	{
		int retval = 0;
		
		// Set the datatype of each routine's parameters
		Vector trtnvec = curconn.getRoutines();
		for (int i=0; i<trtnvec.size(); i++)
		{
			b2wRoutine trtn = (b2wRoutine) trtnvec.get(i);
			
			Vector tparamvec = trtn.getParams();
			for (int j=0; j<tparamvec.size(); j++)
			{
				b2wParameter tparam = (b2wParameter) tparamvec.get(j);
				
				// Take a parameter, and if it is a structure (DSC$K_DTYPE_STRUCT),
				//   with the name "*retval*", then just set the routine to that structure.
				//   Any other structure parameter gets the structure as its datatype
				if (tparam.getDatatypeIdx() == b2wDataUtility.DSC$K_DTYPE_STRUCT)
				{
					if (tparam.getName().compareToIgnoreCase("*retval*") == 0)
					{
							trtn.setDatatype(curconn.getStructure(tparam.getStructType()));
					}
					else 
					{
						tparam.setDatatype(curconn.getStructure(tparam.getStructType()));
					}
				}
				else
				// If it is a primitive datatype, then create a new Primitive datatype
				//   and copy in current values
				if (tparam.getDatatypeIdx() > 0)
				{
					String pname = b2wDataUtility.getTypeString(tparam.getDatatypeIdx());
					if (b2wDataUtility.isStringParam(tparam.getDatatypeIdx())) 
					{ 
						pname += "_" + Integer.toString(tparam.getSize());
						if (tparam.getIsNullTerminated())
							pname += "_1";
						else
							pname += "_0";
					}
					if (b2wDataUtility.isDecimalParam(tparam.getDatatypeIdx())) 
					{ 
						pname += "_" + Integer.toString(tparam.getSize());
						pname += "_" + Integer.toString(tparam.getScale());
					}
					b2wPrimitive tprim = new b2wPrimitive(pname, tparam.getDatatypeIdx(),
						   tparam.getSize(), tparam.getScale(),
						   tparam.getIsNullTerminated(), tparam.getIsFixed());
					if (tparam.getName().compareToIgnoreCase("*retval*") == 0)
					{
						trtn.setDatatype(tprim);
					}
					else
					{
						tparam.setDatatype(tprim);
					}
					curconn.addPrimitive(pname, tprim);
				}
				else
				{
					// This is a void parameter, so just set it to null
					tparam.setDatatype(null);
				}
			}
		}
		
		// Walk through the parameters in routines and remove any '*retval*' params
		trtnvec = curconn.getRoutines();
		// This must run after the first pass, which reads the "*retval*" parameters to type each
		// routine.
		for (int i=0; i<trtnvec.size(); i++)
		{
			b2wRoutine trtn = (b2wRoutine) trtnvec.get(i);
			Vector tparamvec = trtn.getParams();
			for (int j=0; j<tparamvec.size(); j++)
			{
				b2wParameter tparam = (b2wParameter) tparamvec.get(j);
				if (tparam.getName().compareToIgnoreCase("*retval*") == 0)
				{
					tparamvec.remove(j);
				}
			}
		}
		
		return retval;
	}
	
	
	/**
	 * Parameters are typed only if the structure pass returned 0.
	 */
	private static int fixupDataTypes(b2wConnection curconn)
	{

		int retval = 0;
		
		retval = fixupStructureDTs(curconn);
		if (retval != 0) return retval;
		
		retval = fixupParamDTs(curconn);
		
		return retval;
	}
	
	/**
	 * Module and language come from the first routine only. A connection with no routines throws
	 * at get(0).
	 */
	private static int fixupConnection(b2wConnection curconn)
	{
		int retval = 0;
		
		// Resolve each view's routines, dcls and files from the connection,
		//   based on the link keys loaded from the database
		Vector tviewvec = curconn.getViews();
		for (int i=0; i<tviewvec.size(); i++)
		{
			b2wView tview =  (b2wView) tviewvec.get(i);
			
			tview.setRoutines(curconn);
			tview.setDcls(curconn);
			tview.setFiles(curconn);
		}
		
		// Create the Module name from the path of the first routine
		//  and set it in the connection for later retrieval
		String tmod = ((b2wRoutine) curconn.getRoutines().get(0)).getContainerFilePath();
		int tlang = ((b2wRoutine) curconn.getRoutines().get(0)).getLanguage();
		
		String stlang = "Unknown";
		// Any code not listed leaves "Unknown".
		switch(tlang)
		{
			case 16:	stlang = "ACMS"; break;
			case 8:		stlang = "C"; break;
			case 4:		stlang = "COBOL"; break;
			case 5:		stlang = "BASIC"; break;
			case 2:		stlang = "Fortran"; break;
		}
		
		curconn.setModule(tmod);
		curconn.setLanguage(stlang);
		
		// Resolve the datatypes of structures and routine parameters
		retval = fixupDataTypes(curconn);
	
		return retval;
	}
	
	/**
	 * Prepare command line parameters in a hash map to be retrieved later.
	 */
	private static HashMap parseCmdLine(String [] args)
	{
		int idx = 0;
		HashMap cmdmap = new HashMap();
		
		while (idx < args.length)
		{
			if (args[idx].charAt(0) == '-')
			{
				String akey = args[idx].toLowerCase();
				idx++;
				String avalue = null;
				
				if (idx == args.length)
				{
					cmdmap.put(akey, avalue);
				}
				
				if (idx < args.length)
				{
					if (args[idx].charAt(0) != '-') 
					{
						avalue = args[idx];
						idx++;
					}
					cmdmap.put(akey, avalue);
				}
			}
			else
			{
				idx++;
			}
		}
		
		return cmdmap;
	}


	/**
	 * Main body of code for the bwx2idl utility
	 */
	public static void main(String[] args)
	{
		int retval = 0;
		Vector avec = null;
		Connection conn = null;
		String cname = "*";
		String outdir = ".";
		String tpldir = ".";
		
		HashMap cmdmap = parseCmdLine(args);
		
		if (cmdmap.containsKey("-v")) 
		{
			System.out.println("WSIT bwx2idl utility version: " + b2w_version);
			// -v on its own prints the version and stops; with other options it carries on.
			if (cmdmap.size() == 1) return;
		}
		
		if (cmdmap.containsKey("-h")) 
		{
			System.out.println("Command line qualifiers are:");
			System.out.println("");
			System.out.println("  -c <Connection Name>    - Name of the Connection to extract from BridgeWorks");
			System.out.println("  -o <WSIT IDL filespec>  - Output directory in which to generate the XML IDL files");
			System.out.println("  -j <Jar file filespec>  - Full file specification for this jar file, bwx2idl.jar");
			System.out.println("  -v                      - Print out the version number for this utility");
			System.out.println("  -h                      - Print this list of options out");
			System.out.println("");
			return;
		}
		
		if (cmdmap.containsKey("-c")) 
		{
			cname = (String) cmdmap.get("-c");
			// -c with no value means every connection.
			if ((cname == null) || (cname.length() == 0))
			{
				cname = "*";
			}
		}
		
		if (cmdmap.containsKey("-o")) 
		{
			outdir = (String) cmdmap.get("-o");
			if ((outdir == null) || (outdir.length() == 0))
			{
				outdir = ".";
			}
		}
		
		if (cmdmap.containsKey("-j")) 
		{
			jarpath = (String) cmdmap.get("-j");
			if ((jarpath == null) || (jarpath.length() == 0))
			{
				jarpath = null;
			}
		}
				
		try 
		{
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver").newInstance();
		} 
		catch (Exception ex) 
		{
			System.out.println("Exception trying to register JDBC/ODBC Driver");
			ex.printStackTrace();
			return;
		}
		
		try 
		{
			conn = DriverManager.getConnection("jdbc:odbc:BWXData_2_03");
		} 
		catch (SQLException ex) 
		{
			System.out.println("Exception trying open BridgeWorks V3.0 Database.");
			System.out.println("Please verify that it is correctly setup before running this tool.");
			System.out.println("");
			ex.printStackTrace();
			return;
		}
		
		b2wConnection myconn = new b2wConnection();
		avec = myconn.loadFromDatabase(conn, cname);
		
		// A non-null result means a list was requested, or that nothing could be loaded (an empty
		// list), so only the names are printed. A null result means one connection was loaded into
		// myconn.
		if (avec != null)
		{
			// A list of connections was returned, display it only
			System.out.println("The list of Requested Connections:");
			for (int i=0; i<avec.size(); i++)
			{
				myconn = (b2wConnection) avec.get(i);
				System.out.println("    " + myconn.getCnxName());
			}
			System.out.println("--- End list ---");
		}
		else
		{
			if (retval != 0) return;
																		
			// fix up some values in the connection when reading it in from the BWX repository
			
			// Make sure we have a jarpath set for the templates to be loaded from later
			// If none provided, see if we can find it on the java.class.path
			if (jarpath == null)
			{
				String cpath = System.getProperty("java.class.path");
				// The class path is split on ';' only. Entries are lowercased, and the last one
				// containing bwx2idl.jar wins.
				String [] cpitems = cpath.split(";");
				for (int i=0; i<cpitems.length; i++)
				{
					cpitems[i] = cpitems[i].toLowerCase();
					if (cpitems[i].indexOf("bwx2idl.jar") > -1) jarpath = cpitems[i];
				}
				if (jarpath == null)
				{
					System.out.println("The Jar file, bwx2idl.jar, can not be found in the classpath.");
					System.out.println("Please rerun this utility using the -j option to specify the");
					System.out.println("location of this jar file.");
					return;
				}
			}
			
			// This applies to -j values as well as to class path matches.
			jarpath = "jar:file:" + jarpath;
			retval = fixupConnection(myconn);
			
			if (retval != 0) return;
			
			retval = generateFiles(myconn, outdir, tpldir);
		}
	}
}
