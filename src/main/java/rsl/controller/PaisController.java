/*
 * Maps countries in rsl_pais between their Designacao name and their numeric Cod, and lists all
 * names alphabetically. Each method builds its query into the sql field, runs it through BDConexao
 * and reads either the first row or all rows.
 */
package rsl.controller;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import rsl.util.BDConexao;

public class PaisController {

    private BDConexao conexao;
    private String sql;

    public PaisController(BDConexao c) {
        conexao = c;
    }

    // Escapes backslashes and single quotes so the value stays inside an SQL string literal
    private static String escapar(String valor) {
        return valor == null ? null : valor.replace("\\", "\\\\").replace("'", "''");
    }

    public List getPaises() {
        sql = "select Designacao from rsl_pais order by 1";
        List v = new ArrayList();
        ResultSet rs = conexao.executeQuery(sql);

        try {
            while (rs.next()) {
                v.add(rs.getString("Designacao"));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        return v;
    }

    /**
     * Returns the Cod of the first row whose name matches exactly. 0 means either no match or a
     * read failure, so callers cannot tell the two apart.
     */
    public int getCodigo(String item) {
        sql = "select Cod from rsl_pais where Designacao = '" + escapar(item) + "'";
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
     * Reverse of getCodigo; an unknown code or a read error yields an empty string.
     */
    public String getDesigancao(int cod) {
        sql = "select Designacao from rsl_pais where Cod = " + cod;
        ResultSet rs = conexao.executeQuery(sql);

        try {
            if (rs.next()) {
                return rs.getString("Designacao");
            } else {
                return "";
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        return "";
    }
}
