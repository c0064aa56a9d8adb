/*
 * Maintains the software entries of rsl_soft from SoftwareNome objects: it inserts a name with its
 * BinCod, renames by Cod and deletes by Cod. It also offers the same read lookups on that table as
 * SoftController. Methods build their statement into the sql field and hand it to BDConexao. Reads
 * return 0 or an empty string when nothing matches, and writes return executeUpdate's boolean.
 */
package rsl.controller;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import rsl.modelo.SoftwareNome;
import rsl.util.BDConexao;

public class TipoSoftawreNome {

    private BDConexao conexao;
    private String sql;

    public TipoSoftawreNome(BDConexao c) {
        conexao = c;
    }

    // Escapes backslashes and single quotes so the value stays inside an SQL string literal
    private static String escapar(String valor) {
        return valor == null ? null : valor.replace("\\", "\\\\").replace("'", "''");
    }

    public boolean salvar(SoftwareNome n) {
        // BinCod is written as a quoted text value, next to the item name.
        sql = "insert into rsl_soft(item, Bincod) values('" + escapar(n.getItem()) + "', '" + escapar(n.getBinCod()) + "')";
        return conexao.executeUpdate(sql);
    }

    /**
     * Only item changes; BinCod stays as inserted.
     */
    public boolean Alterar(SoftwareNome n) {
        sql = "update rsl_soft set item = '" + escapar(n.getItem()) + "' where Cod = " + n.getCodigo();
        return conexao.executeUpdate(sql);
    }

    /**
     * The local sql hides the field; the outcome is also left in conexao.bool.
     */
    public boolean eliminarDados(int codigo) {
        String sql = "DELETE FROM rsl_soft where Cod = " + codigo;
        conexao.bool = conexao.executeUpdate(sql);

        return conexao.bool;
    }

    public List getItems() {
        sql = "select item from rsl_soft order by 1";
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
     * Returns every BinCod as text, sorted by BinCod.
     */
    public List getTipoLicencas() {
        sql = "select BinCod from rsl_soft order by 1";
        List v = new ArrayList();
        ResultSet rs = conexao.executeQuery(sql);

        try {
            while (rs.next()) {
                v.add(rs.getString("BinCod"));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        return v;
    }

    /**
     * Exact-name lookup of Cod; 0 means no match or a read error.
     */
    public int getCodigo(String item) {
        sql = "select Cod from rsl_soft where item = '" + escapar(item) + "'";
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


    public String getItem(int cod) {
        sql = "select item from rsl_soft where Cod = " + cod;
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
        sql = "select BinCod from rsl_soft where item = '" + escapar(item) + "'";
        ResultSet rs = conexao.executeQuery(sql);

        try {
            if (rs.next()) {
                return rs.getString("BinCod");
            } else {
                return "";
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        return "";
    }

    /**
     * Computes max(BinCod)+1 in the database and reads it with getByte into conexao.bite. An empty
     * table gives NULL, which is read as 0. When no row comes back, the byte left by an earlier
     * call is returned.
     */
    public byte carregarIntCod() {
        conexao.sql = "SELECT max(BinCod)+1 FROM rsl_soft";
        ResultSet rs = conexao.executeQuery(conexao.sql);

        try {
            if (rs.next()) {
                conexao.bite = rs.getByte(1);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        return conexao.bite;
    }
}
