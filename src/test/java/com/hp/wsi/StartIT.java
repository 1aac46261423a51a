/*
 * Tests of the command-line options and of the failure to open the repository. Most of them call
 * main in-process, but the listing test starts the built jar with java -jar. Tests that expect the
 * open to fail clear the data-source property first, because other tests in the same JVM may have
 * set it.
 */
package com.hp.wsi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class StartIT
{
	/**
	 * Printed when the repository cannot be opened; it ends with a blank line.
	 */
	private static final String CANNOT_OPEN = "Exception trying open BridgeWorks V3.0 Database.\n"
		+ "Please verify that it is correctly setup before running this tool.\n\n";

	@Test
	void versionAloneStopsAndWithAnotherOptionGoesOn()
	{
		System.clearProperty(TestRepository.DATA_SOURCE);
		String version = "WSIT bwx2idl utility version: V1.0-2\n";
		assertEquals(version, TestRepository.main("-v"));
		// With -v alone, only the version is printed. With another option, the run goes on and
		// fails to open the repository, because the property is cleared.
		assertEquals(version + CANNOT_OPEN, TestRepository.main("-v", "-c", "PAYROLL"));
	}

	@Test
	void helpPrintsTheOptions()
	{
		// -h prints only the options, even with -c given.
		assertEquals("Command line qualifiers are:\n\n"
			+ "  -c <Connection Name>    - Name of the Connection to extract from BridgeWorks\n"
			+ "  -o <WSIT IDL filespec>  - Output directory in which to generate the XML IDL files\n"
			+ "  -j <Jar file filespec>  - Full file specification for this jar file, bwx2idl.jar\n"
			+ "  -v                      - Print out the version number for this utility\n"
			+ "  -h                      - Print this list of options out\n\n",
			TestRepository.main("-h", "-c", "PAYROLL"));
	}

	@Test
	void theJarListsEveryConnectionOfTheRepository() throws Exception
	{
		String url = TestRepository.create("list", TestRepository.EXAMPLE);
		// With no options, the jar lists every connection in the example repository, in this
		// order.
		String out = TestRepository.java("-D" + TestRepository.DATA_SOURCE + "=" + url, "-jar", "target/bwx2idl.jar");
		assertEquals("The list of Requested Connections:\n    PAYROLL\n    INVENTORY\n--- End list ---\n", out);
	}

	@Test
	void withoutTheDataSourceSettingTheRepositoryCannotBeOpened()
	{
		System.clearProperty(TestRepository.DATA_SOURCE);
		assertEquals(CANNOT_OPEN, TestRepository.main("-c", "PAYROLL", "-o", "target"));
	}
}
