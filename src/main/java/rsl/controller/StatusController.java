/*
 * Reads status entries from rsl_status, listing their item names alphabetically and converting
 * between an item name and its numeric Cod. Each method builds its query in the sql field and runs
 * it through BDConexao; no method writes to the table.
 */
package rsl.controller;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import rsl.util.BDConexao;

public class StatusController {

    private BDConexao conexao;
    private String sql;

    public StatusController(BDConexao c) {
        conexao = c;
    }

    // Escapes backslashes and single quotes so the value stays inside an SQL string literal
    private static String escapar(String valor) {
        return valor == null ? null : valor.replace("\\", "\\\\").replace("'", "''");
    }

    /**
     * An empty table, or a read error before the first row, gives an empty list.
     */
    public List getItems() {
        sql = "select item from rsl_status order by 1";
        List v = new ArrayList();
        ResultSet rs = conexao.executeQuery(sql);

        try {
            while (rs.next()) {
                v.add(rs.getString("item"));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        return v;
    }

    /**
     * Exact-name lookup; 0 stands for both no match and a read error.
     */
    public int getCodigo(String item) {
        sql = "select Cod from rsl_status where item = '" + escapar(item) + "'";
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
     * Returns an empty string when the code is unknown or reading fails.
     */
    public String getItem(int cod) {
        sql = "select item from rsl_status where Cod = " + cod;
        ResultSet rs = conexao.executeQuery(sql);

        try {
            if (rs.next()) {
                return rs.getString("item");
            } else {
                return "";
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        return "";
    }

}
