/*
 * Opens one JDBC connection when built and runs parameterised SQL on it. The URL, user and
 * password come from the system properties rsl.bd.url, rsl.bd.user and rsl.bd.password, with local
 * defaults. Errors are printed, not thrown, so callers see them only as null or false.
 */
package rsl.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class BDConexao {

    public String sql;
    public int inteiro;
    public boolean bool;
    public byte bite;
    private Connection conexao;

    public BDConexao() {
        try {
            conexao = DriverManager.getConnection(System.getProperty("rsl.bd.url", "jdbc:mariadb://localhost:3306/rsl"),
                    System.getProperty("rsl.bd.user", "rsl"), System.getProperty("rsl.bd.password", "rsl"));
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    // Prepara o comando com os valores na ordem dos '?'
    private PreparedStatement preparar(String sql, Object... valores) throws SQLException {
        PreparedStatement ps = conexao.prepareStatement(sql);
        for (int i = 0; i < valores.length; i++) {
            // JDBC parameters are numbered from 1, so value i binds to placeholder i + 1.
            ps.setObject(i + 1, valores[i]);
        }
        return ps;
    }

    public ResultSet executeQuery(String sql, Object... valores) {
        try {
            return preparar(sql, valores).executeQuery();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        // Null means the query failed, so a caller that calls next() on the result without a check
        // gets a NullPointerException.
        return null;
    }

    /**
     * Returns true whenever no SQLException occurs, even if the statement matched no rows, because
     * the affected-row count is ignored.
     */
    public boolean executeUpdate(String sql, Object... valores) {
        try {
            preparar(sql, valores).executeUpdate();
            return true;
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
