/*
 * Stand-in for the JDBC-ODBC bridge that the JDK no longer ships. It is not the bridge: it takes
 * jdbc:odbc:<data source> and opens the JDBC URL that the system property odbc.<data source>
 * names, the way an ODBC configuration maps a data source to a database, and hands the work to
 * that URL's driver through DriverManager.
 */
package sun.jdbc.odbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver
{
	private static final String PREFIX = "jdbc:odbc:";

	static
	{
		try
		{
			DriverManager.registerDriver(new JdbcOdbcDriver());
		}
		catch (SQLException ex)
		{
			throw new ExceptionInInitializerError(ex);
		}
	}

	public JdbcOdbcDriver()
	{
	}

	public boolean acceptsURL(String url)
	{
		return url != null && url.startsWith(PREFIX);
	}

	public Connection connect(String url, Properties info) throws SQLException
	{
		if (!acceptsURL(url))
		{
			return null;
		}
		String dsn = url.substring(PREFIX.length());
		String target = System.getProperty("odbc." + dsn);
		if (target == null)
		{
			throw new SQLException("Data source name not found: " + dsn
				+ " (set the system property odbc." + dsn + " to its JDBC URL)", "IM002");
		}
		return DriverManager.getConnection(target, info);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
	{
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion()
	{
		return 1;
	}

	public int getMinorVersion()
	{
		return 0;
	}

	public boolean jdbcCompliant()
	{
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException
	{
		throw new SQLFeatureNotSupportedException();
	}
}
