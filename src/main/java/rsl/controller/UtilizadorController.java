/*
 * Handles application users in rsl_users and their types in rsl_tipo_users: it creates accounts,
 * resolves names to codes and back, lists users and types, and checks logins. Passwords are not
 * hashed in Java. Both salvar and loginExistente wrap the text in the database's md5 function, so
 * a login matches the hash stored at creation. Queries are built in the sql field and run through
 * BDConexao.
 */
package rsl.controller;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import rsl.modelo.Utilizador;
import rsl.util.BDConexao;

public class UtilizadorController {

    private BDConexao conexao;
    String sql;

    public UtilizadorController(BDConexao conexao) {
        this.conexao = conexao;
    }

    // Escapes backslashes and single quotes so the value stays inside an SQL string literal
    private static String escapar(String valor) {
        return valor == null ? null : valor.replace("\\", "\\\\").replace("'", "''");
    }

    public boolean salvar(Utilizador u) {
        // New accounts always start with status Activo, which loginExistente requires.
        sql = "insert into rsl_users(User, PasseWord, CodigoTipoUtilizador, Status) values('" + escapar(u.getUser()) + "', md5('" + escapar(u.getPass()) + "')," + u.getCodigoTipoUser() + ", 'Activo')";
        return conexao.executeUpdate(sql);
    }

    /**
     * Resolves a user-type name to its Codigo; 0 means not found or a read error.
     */
    public int getCodigoTipoUser(String designacao) {
        sql = "select Codigo from rsl_tipo_users where Designacao = '" + escapar(designacao) + "'";
        ResultSet rs = conexao.executeQuery(sql);

        try {
            if (rs.next()) {
                return rs.getInt("Codigo");
            } else {
                return 0;
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        return 0;
    }

    public int getCodigoUser(String designacao) {
        sql = "select Cod from rsl_users where User = '" + escapar(designacao) + "'";
        ResultSet rs = conexao.executeQuery(sql);

        try {
            if (rs.next()) {
                return rs.getInt("Cod");
            } else {
                return 0;
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        return 0;
    }

    /**
     * Ordering is by the table's second column, while only Designacao is read from each row.
     */
    public List getTipoUtilizadores() {
        sql = "SELECT * FROM rsl_tipo_users order by 2";
        List u = new ArrayList<>();
        ResultSet rs = conexao.executeQuery(sql);
        try {
            while (rs.next()) {
                u.add(rs.getString("Designacao"));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        return u;
    }

    /**
     * Sorted by the second column of rsl_users; only the User value is kept.
     */
    public List getAllUsers() {
        sql = "SELECT * FROM rsl_users order by 2";
        List u = new ArrayList<>();
        ResultSet rs = conexao.executeQuery(sql);
        try {
            while (rs.next()) {
                u.add(rs.getString("User"));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        return u;
    }

    public int getCodigoTipoUsuario(String user) {
        // The table is qualified with the rsl schema here, unlike the other queries.
        sql = "SELECT CodigoTipoUtilizador FROM rsl.rsl_users where User='" + escapar(user) + "'";
        ResultSet rs = conexao.executeQuery(sql);

        try {
            if (rs.next()) {
                return rs.getInt("CodigoTipoUtilizador");
            } else {
                return 0;
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        return 0;
    }

    public String getUserPorCodigo(int codigo) {
        sql = "SELECT User FROM rsl_users where Cod = " + codigo;
        ResultSet rs = conexao.executeQuery(sql);

        try {
            if (rs.next()) {
                return rs.getString("User");
            } else {
                return "";
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        return "";
    }

    /**
     * Returns true only when a row has this user name, the md5 of this password and status Activo.
     * A user with any other status cannot log in.
     */
    public boolean loginExistente(String user, String passe) {

        try {
            String sql = "SELECT Cod FROM rsl_users WHERE User = '" + escapar(user) + "' AND Passeword =  md5('" + escapar(passe) + "') AND status = 'Activo'";
            // Reset first, so that a true left in the shared flag by an earlier call is not
            // returned when this query finds no row or fails.
            conexao.bool = false;
            ResultSet rs = conexao.executeQuery(sql);
            if (rs.next()) {
                conexao.bool = true;
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        return conexao.bool;
    }
}
