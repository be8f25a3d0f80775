// Stand-in for the dbmst Oracle database: starts an HSQLDB server with an in-memory database
// "dbmst" on localhost:9001 and loads stubs/dbmst.sql into it, one blank-line-separated block at a time.
// Run from the project's root: java -cp 'target/libs/*' stubs/DbmstServer.java
package stubs;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;

import org.hsqldb.server.Server;

public class DbmstServer {

    private static Server server;

    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        server = new Server();
        server.setLogWriter(null);
        server.setAddress("localhost");
        server.setPort(9001);
        server.setDatabaseName(0, "dbmst");
        server.setDatabasePath(0, "mem:dbmst");
        server.start();
        try (Connection conn = DriverManager.getConnection("jdbc:hsqldb:hsql://localhost:9001/dbmst", "SA", "")) {
            for (String statements : Files.readString(Path.of("stubs/dbmst.sql")).split("\\n\\s*\\n")) {
                conn.createStatement().execute(statements);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        start();
    }
}
