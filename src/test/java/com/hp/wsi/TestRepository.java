package com.hp.wsi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Makes H2 repositories from the shipped schema for the tests, and runs the program's main with
 * its output caught.
 */
final class TestRepository
{
	static final String DATA_SOURCE = "odbc.BWXData_2_03";
	static final String SCHEMA = "src/main/resources/BWXData_2_03.sql";
	static final String EXAMPLE = "stubs/example.sql";

	private TestRepository()
	{
	}

	/**
	 * A new repository under target/ holding the schema, then each script in turn; returns its URL.
	 */
	static String create(String name, String... scripts) throws Exception
	{
		Path dir = Files.createTempDirectory(Files.createDirectories(Paths.get("target", "repos")), name);
		String url = "jdbc:h2:" + dir.toAbsolutePath() + "/bwx";
		try (Connection conn = DriverManager.getConnection(url); Statement stmt = conn.createStatement())
		{
			stmt.execute("RUNSCRIPT FROM '" + SCHEMA + "'");
			for (String script : scripts)
			{
				stmt.execute("RUNSCRIPT FROM '" + script + "'");
			}
		}
		return url;
	}

	/**
	 * Runs bwx2idl.main as the program does and returns what it printed to standard output.
	 */
	static String main(String... args)
	{
		PrintStream saved = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try
		{
			bwx2idl.main(args);
		}
		finally
		{
			System.setOut(saved);
		}
		return out.toString();
	}

	/**
	 * Runs this JDK's java with the arguments from the project root, and returns what it printed
	 * once it has ended with status 0.
	 */
	static String java(String... args) throws Exception
	{
		List<String> command = new ArrayList<>();
		command.add(Paths.get(System.getProperty("java.home"), "bin", "java").toString());
		command.addAll(Arrays.asList(args));
		Process run = new ProcessBuilder(command).redirectErrorStream(true).start();
		String out = new String(run.getInputStream().readAllBytes());
		assertEquals(0, run.waitFor(), out);
		return out;
	}
}
