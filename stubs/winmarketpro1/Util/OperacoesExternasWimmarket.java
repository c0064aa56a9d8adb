/*
 * Stand-in for the shop program's client look-up, which can't be had here. It reads the client's
 * row of table tb_clientes in the rsl database (created by sql/rsl.sql).
 */
package winmarketpro1.Util;

import java.sql.ResultSet;
import java.sql.SQLException;

import rsl.util.BDConexao;

public class OperacoesExternasWimmarket {

    private BDConexao conexao = new BDConexao();

    public Cliente getDadosCliente(int codigo) {
        ResultSet rs = conexao.executeQuery("select Nome, Telefone, Email, Nif, PessoaContacto from tb_clientes where Codigo = ?", codigo);
        try {
            if (rs.next()) {
                return new Cliente(rs.getString("Nome"), rs.getString("Telefone"), rs.getString("Email"), rs.getString("Nif"), rs.getString("PessoaContacto"));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
