/*
 * Integration tests for generation: each test builds a fresh H2 repository with
 * TestRepository.create, points the data-source system property at it, runs bwx2idl.main
 * in-process through TestRepository.main, and checks both what was printed and what was written to
 * a new folder under target/out. A test must set the property before calling main, because main
 * opens the repository through it. The last test instead starts a separate JVM through
 * TestRepository.java, since it needs a class path without the jar. No test reuses another's
 * repository or output folder.
 */
package com.hp.wsi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;

/**
 * Generation through main, with -j naming the built jar: Velocity keeps its first configuration
 * for the life of the JVM, so every run here loads the templates from the same jar.
 */
class GenerateIT
{
	/**
	 * A relative path, so it resolves against the working directory, which must be the project
	 * root.
	 */
	private static final String JAR = "target/bwx2idl.jar";

	/**
	 * Creates target/out if it is absent, then a new uniquely named folder whose name starts with
	 * name, so earlier runs never leave files that a test would then see.
	 */
	private static Path outputFolder(String name) throws Exception
	{
		return Files.createTempDirectory(Files.createDirectories(Paths.get("target", "out")), name);
	}

	/**
	 * Reads the whole file as UTF-8.
	 */
	private static String read(Path dir, String name) throws Exception
	{
		return Files.readString(dir.resolve(name));
	}

	/**
	 * Fails unless every part occurs after the start of the previous part's match. Searching from
	 * at + 1 lets a part overlap the previous match but not start at or before it. A missing part
	 * gives -1, which is never greater than at. Example: in "ab" with parts "a", "b", "a" is found
	 * at 0 and "b" at 1.
	 */
	private static void assertInOrder(String text, String... parts)
	{
		// Starts at -1 so that the first search begins at index 0.
		int at = -1;
		for (String part : parts)
		{
			int next = text.indexOf(part, at + 1);
			assertTrue(next > at, "expected, in order: " + part + "\nin:\n" + text);
			at = next;
		}
	}

	@Test
	void writesTheThreeFilesOfEachViewOfTheExample() throws Exception
	{
		System.setProperty(TestRepository.DATA_SOURCE, TestRepository.create("job", TestRepository.EXAMPLE));
		Path out = outputFolder("job");
		// Expects, for each view, the IDL, then the wsi, then the log file, with STAFF before
		// ADMIN and the success line last.
		String said = TestRepository.main("-c", "PAYROLL", "-o", out.toString(), "-j", JAR);

		assertInOrder(said, "PAYROLL_STAFF_idl.xml generated.", "PAYROLL_STAFF.wsi generated.",
			"PAYROLL_STAFF.log generated.", "PAYROLL_ADMIN_idl.xml generated.", "PAYROLL_ADMIN.wsi generated.",
			"PAYROLL_ADMIN.log generated.", "*** Files for Application PAYROLL successfully generated! ***");

		String staff = read(out, "PAYROLL_STAFF_idl.xml");
		// Parsing only checks that the file is well-formed XML; a parse error throws and fails the
		// test, and the document itself is discarded.
		DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(out.resolve("PAYROLL_STAFF_idl.xml").toFile());
		assertTrue(staff.contains("module=\"DISK$USER:[PAYROLL]PAYROLL.EXE\" language=\"C\""));
		// ADDRESS follows the structure that uses it in the table, and comes first here. Offsets:
		// a 30-byte string, then a longword moved to 4; EMPLOYEE: longword, 21-byte string,
		// ADDRESS at 28 (its alignment 4), 3 x 2 words (12 bytes) at 64, the decimal at 76 ending
		// at 85, padded to 88.
		assertInOrder(staff, "<Structure name=\"ADDRESS\" size=\"36\" alignment=\"4\">",
			"<Field name=\"STREET\" type=\"DSC$K_DTYPE_T_30_0\" offset=\"0\">",
			"<Field name=\"ZIP\" type=\"DSC$K_DTYPE_L\" offset=\"32\">",
			"<Structure name=\"EMPLOYEE\" size=\"88\" alignment=\"4\">",
			"<Field name=\"EMP_ID\" type=\"DSC$K_DTYPE_L\" offset=\"0\">",
			"<Field name=\"EMP_NAME\" type=\"DSC$K_DTYPE_T_21_1\" offset=\"4\">",
			"<Field name=\"HOME\" type=\"ADDRESS\" offset=\"28\">",
			"<Field name=\"HOURS\" type=\"DSC$K_DTYPE_W\" offset=\"64\" isRowByCol=\"0\">",
			"<Dimension upperBound=\"2\"/>", "<Dimension upperBound=\"1\"/>",
			"<Field name=\"SALARY\" type=\"DSC$K_DTYPE_P_9_2\" offset=\"76\">");
		// The staff file is checked for DSC$K_DTYPE_P_7_2, although among these checks only the
		// admin routine's RATES uses that type.
		assertTrue(staff.contains("<Primitive name=\"DSC$K_DTYPE_P_7_2\" vmsType=\"DSC$K_DTYPE_P\" size=\"7\" scale=\"2\""));
		assertTrue(staff.contains("<Primitive name=\"DSC$K_DTYPE_T_10_0\" vmsType=\"DSC$K_DTYPE_T\" size=\"10\""));
		// A routine may return a structure by its name. DEPT is passed by descriptor with class
		// dsc_s, where EMP_ID is passed by reference.
		assertInOrder(staff, "<Routine name=\"GET_EMPLOYEE\" returnType=\"EMPLOYEE\">",
			"<Parameter name=\"EMP_ID\" type=\"DSC$K_DTYPE_L\" usage=\"IN\" passingMechanism=\"Reference\">",
			"<Routine name=\"COUNT_EMPLOYEES\" returnType=\"DSC$K_DTYPE_L\">",
			"<Parameter name=\"DEPT\" type=\"DSC$K_DTYPE_T_10_0\" usage=\"IN\" passingMechanism=\"Descriptor\""
				+ " descriptorClass=\"dsc_s\">");
		// A return value shows up only as returnType, never as an extra parameter.
		assertFalse(staff.contains("retval"));

		String admin = read(out, "PAYROLL_ADMIN_idl.xml");
		assertInOrder(admin, "<Routine name=\"RAISE_SALARIES\" returnType=\"void\">",
			"<Parameter name=\"RATES\" type=\"DSC$K_DTYPE_P_7_2\" usage=\"IN/OUT\" passingMechanism=\"Reference\""
				+ " descriptorType=\"DSC$K_CLASS_A\" isRowByCol=\"0\">",
			"<Dimension upperBound=\"4\"/>", "<Parameter name=\"MONTH\" type=\"DSC$K_DTYPE_W\"");
		// Each view's file holds only that view's routines.
		assertFalse(admin.contains("GET_EMPLOYEE") || admin.contains("retval"));

		// The whole wsi file is compared exactly: one "key = value" line per setting, each ending
		// in a newline.
		assertEquals("Application = PAYROLL\nView = ADMIN\nModule = DISK$USER:[PAYROLL]PAYROLL.EXE\nLanguage = C\n"
			+ "Reusable = 1\nThreadable = 1\nMaxClients = 10\nMaxThreads = 4\nSessionContext = 1\n"
			+ "Account = PAYACCT\nPreRunDCLPath = DISK$USER:[PAYROLL]PRERUN.COM\n", read(out, "PAYROLL_ADMIN.wsi"));
		assertTrue(read(out, "PAYROLL_STAFF.wsi").startsWith("Application = PAYROLL\nView = STAFF\n"));

		// The admin log must list the view's DCL, data, library, object and options files in this
		// order.
		assertInOrder(read(out, "PAYROLL_ADMIN.log"), "Conversion of application PAYROLL: Payroll server",
			"View ADMIN: Pay administration", "RAISE_SALARIES returns void",
			"DISK$USER:[PAYROLL]CLOSE_MONTH.COM, 2 parameters: Month-end close",
			"DISK$USER:[PAYROLL]RATES.DAT, method getRates", "DISK$USER:[PAYROLL]PAYLIB.OLB, include PAYCALC",
			"DISK$USER:[PAYROLL]PAYMAIN.OBJ, selective search true", "DISK$USER:[PAYROLL]PAYROLL.OPT");
		assertInOrder(read(out, "PAYROLL_STAFF.log"), "GET_EMPLOYEE returns EMPLOYEE",
			"COUNT_EMPLOYEES returns DSC$K_DTYPE_L");
		// Logs are per view, so the admin view's DCL file must not appear in the staff log.
		assertFalse(read(out, "PAYROLL_STAFF.log").contains("CLOSE_MONTH"));
	}

	@Test
	void aSingleConnectionIsGeneratedWithForcedAlignmentAndNoScalability() throws Exception
	{
		System.setProperty(TestRepository.DATA_SOURCE, TestRepository.create("single", "src/test/resources/single.sql"));
		Path out = outputFolder("single");
		// Without -c, the repository from single.sql is expected to be generated directly, with no
		// connection list printed.
		String said = TestRepository.main("-o", out.toString(), "-j", JAR);

		assertFalse(said.contains("The list of Requested Connections"));
		assertTrue(said.contains("*** Files for Application SOLO successfully generated! ***"));
		// Every field moves to a multiple of 8; base alignment 1 adds no tail padding (20, not 24).
		assertInOrder(read(out, "SOLO_MAIN_idl.xml"), "<Structure name=\"PACKED\" size=\"20\" alignment=\"1\">",
			"name=\"A\" type=\"DSC$K_DTYPE_W\" offset=\"0\"", "name=\"B\" type=\"DSC$K_DTYPE_T_3_0\" offset=\"8\"",
			"name=\"C\" type=\"DSC$K_DTYPE_L\" offset=\"16\"");
		// Empty settings are still written, with nothing after "= ".
		assertInOrder(read(out, "SOLO_MAIN.wsi"), "Language = Fortran\n", "Reusable = 0\nThreadable = 0\n"
			+ "MaxClients = 1\nMaxThreads = 1\n", "Account = \nPreRunDCLPath = \n");
	}

	@Test
	void aFileThatCannotBeWrittenIsReportedAndNoSuccessIsSaid() throws Exception
	{
		System.setProperty(TestRepository.DATA_SOURCE, TestRepository.create("missing", TestRepository.EXAMPLE));
		// The "absent" folder is never created, so every write into it fails.
		String missing = outputFolder("missing").resolve("absent").toString();
		String said = TestRepository.main("-c", "PAYROLL", "-o", missing, "-j", JAR);

		// The view's first file fails, so its later files are not tried.
		assertEquals("An error occurred generating: " + missing + "/PAYROLL_STAFF_idl.xml\n"
			+ "An error occurred generating: " + missing + "/PAYROLL_ADMIN_idl.xml\n", said);

		// A folder stands where the first view's first file goes: the next view is still written.
		Path out = outputFolder("blocked");
		// A directory with the file's name makes writing that file fail while its folder still
		// exists.
		Files.createDirectory(out.resolve("PAYROLL_STAFF_idl.xml"));
		said = TestRepository.main("-c", "PAYROLL", "-o", out.toString(), "-j", JAR);
		// A file of the other view is reported as written even though the run prints no success
		// line.
		assertEquals("An error occurred generating: " + out + "/PAYROLL_STAFF_idl.xml\n"
			+ "File: " + out + "/PAYROLL_ADMIN_idl.xml generated.\n" + "File: " + out + "/PAYROLL_ADMIN.wsi generated.\n"
			+ "File: " + out + "/PAYROLL_ADMIN.log generated.\n", said);
	}

	@Test
	void aConnectionThatIsNotFoundOrCannotBeReadIsListedEmptyAndNothingIsWritten() throws Exception
	{
		// An empty list means no connection qualified for generation.
		String empty = "The list of Requested Connections:\n--- End list ---\n";
		System.setProperty(TestRepository.DATA_SOURCE, TestRepository.create("nosuch", TestRepository.EXAMPLE));
		Path out = outputFolder("nosuch");
		// No connection in the example is named NOSUCH.
		assertEquals(empty, TestRepository.main("-c", "NOSUCH", "-o", out.toString(), "-j", JAR));

		// Loads a script on top of the example so that PAYROLL can no longer be read.
		System.setProperty(TestRepository.DATA_SOURCE,
			TestRepository.create("nodcl", TestRepository.EXAMPLE, "src/test/resources/no-dcl.sql"));
		assertEquals(empty, TestRepository.main("-c", "PAYROLL", "-o", out.toString(), "-j", JAR));

		System.setProperty(TestRepository.DATA_SOURCE,
			TestRepository.create("badarray", TestRepository.EXAMPLE, "src/test/resources/bad-arraydim.sql"));
		assertEquals(empty, TestRepository.main("-c", "PAYROLL", "-o", out.toString(), "-j", JAR));
		// All three runs share one folder, so this single check shows that none of them wrote
		// anything.
		assertEquals(0, out.toFile().list().length);
	}

	@Test
	void withoutTheJarOnTheClassPathNothingIsWritten() throws Exception
	{
		String url = TestRepository.create("nojar", TestRepository.EXAMPLE);
		Path out = outputFolder("nojar");
		String said = TestRepository.java("-D" + TestRepository.DATA_SOURCE + "=" + url,
			"-cp", "target/classes" + File.pathSeparator + "target/lib/*", "com.hp.wsi.bwx2idl",
			"-c", "PAYROLL", "-o", out.toString());

		// TestRepository.java asserts exit status 0, so this message must come with a normal exit.
		assertEquals("The Jar file, bwx2idl.jar, can not be found in the classpath.\n"
			+ "Please rerun this utility using the -j option to specify the\n"
			+ "location of this jar file.\n", said);
		assertEquals(0, out.toFile().list().length);
	}
}
