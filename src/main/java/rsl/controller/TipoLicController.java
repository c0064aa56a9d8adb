/*
 * Manages licence types in rsl_tipos, each with a name (item), an internal code intCod, a duration
 * Tempo and a key Cod. It inserts, updates and deletes rows from TipoLicenca objects or codes,
 * lists names and internal codes, and resolves a name to its key, duration or internal code.
 * carregarIntCod gives a value one above the current maximum intCod. Writes return the boolean
 * from BDConexao.executeUpdate.
 */
package rsl.controller;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import rsl.modelo.TipoLicenca;
import rsl.util.BDConexao;

public class TipoLicController {

    private BDConexao conexao;
    private String sql;

    public TipoLicController(BDConexao c) {
        conexao = c;
    }

    // Escapes backslashes and single quotes so the value stays inside an SQL string literal
    private static String escapar(String valor) {
        return valor == null ? null : valor.replace("\\", "\\\\").replace("'", "''");
    }

    /**
     * Only item, intcod and tempo are written; Cod is not supplied here.
     */
    public boolean salvar(TipoLicenca t) {
        sql = "insert into rsl_tipos(item, intcod, tempo) values('" + escapar(t.getLicenca()) + "', " + t.getIntcod() + ", " + t.getTempo() + ")";
        return conexao.executeUpdate(sql);
    }

    /**
     * Changes the name and duration of the row with the given Cod and leaves intcod as it was. A
     * Cod that matches nothing changes no row.
     */
    public boolean Alterar(TipoLicenca t) {
        sql = "update rsl_tipos set item = '" + escapar(t.getLicenca()) + "', tempo = " + t.getTempo() + " where Cod = " + t.getCodigo();
        return conexao.executeUpdate(sql);
    }

    /**
     * Uses a local sql that hides the field, and keeps the outcome in the connection's bool field
     * as well as returning it.
     */
    public boolean eliminarDados(int codigo) {
        String sql = "DELETE FROM rsl_tipos where Cod = " + codigo;
        conexao.bool = conexao.executeUpdate(sql);

        return conexao.bool;
    }

    public List getItems() {
        sql = "select item from rsl_tipos order by 1";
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
     * Returns intCod values as strings, ordered by intCod.
     */
    public List getTipoLicencas() {
        sql = "select intCod from rsl_tipos order by 1";
        List v = new ArrayList();
        ResultSet rs = conexao.executeQuery(sql);

        try {
            while (rs.next()) {
                v.add(rs.getString("intCod"));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        return v;
    }

    public int getCodigo(String item) {
        sql = "select Cod from rsl_tipos where item = '" + escapar(item) + "'";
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
     * Returns the Tempo of the type with this exact name, or 0 when the name is absent or on a
     * read error.
     */
    public int getTempoLicencaByTipo(String tipo) {
        sql = "select Tempo from rsl_tipos where item = '" + escapar(tipo) + "'";
        ResultSet rs = conexao.executeQuery(sql);

        try {
            if (rs.next()) {
                return rs.getInt("Tempo");
            } else {
                return 0;
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        return 0;
    }

    public String getItem(int cod) {
        sql = "select item from rsl_tipos where Cod = " + cod;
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

    public String getInternal(String item) {
        sql = "select IntCod from rsl_tipos where item = '" + escapar(item) + "'";
        ResultSet rs = conexao.executeQuery(sql);

        try {
            if (rs.next()) {
                return rs.getString("IntCod");
            } else {
                return "";
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        return "";
    }

    /**
     * Yields max(intCod)+1, for example 5 when the largest is 4, or 0 on an empty table because
     * MAX gives NULL. The value is kept in conexao.inteiro, so when no row comes back this returns
     * what an earlier call left there.
     */
    public int carregarIntCod() {
        conexao.sql = "SELECT max(intCod)+1 FROM rsl_tipos";
        ResultSet rs = conexao.executeQuery(conexao.sql);

        try {
            if (rs.next()) {
                conexao.inteiro = rs.getInt(1);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        return conexao.inteiro;
    }

}
