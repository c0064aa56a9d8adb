/*
 * Looks up licence activation records in rsl_activar_licenca whose licence code contains a given
 * text, and turns each row into a Historico object. The single method builds a fixed query, passes
 * the search pattern as its argument, walks the result set and returns the collected list. The
 * BDConexao given to the constructor does all the database work.
 */
package rsl.controller;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import rsl.modelo.Historico;
import rsl.util.BDConexao;

public class HistoricoController {
    private BDConexao conexao;
    
       public HistoricoController(BDConexao conexao) {
        this.conexao = conexao;
    }

    /**
     * Returns at most 30 matches, ordered by the eighth selected column, CompanyName. With no
     * match the list is empty, and if reading fails midway the rows already read are still
     * returned.
     */
    public List<Historico> getHistoricoPorCodActivacao(String codigo) {
        List<Historico> lista = new ArrayList<>();
        String sql = "SELECT\n"
                + "     rsl_activar_licenca.`Codigo` AS rsl_activar_licenca_Codigo,\n"
                + "     rsl_activar_licenca.`CodigoLicenca` AS rsl_activar_licenca_CodigoLicenca,\n"
                + "     rsl_activar_licenca.`DataActivacao` AS rsl_activar_licenca_DataActivacao,\n"
                + "     rsl_activar_licenca.`MacAdress` AS rsl_activar_licenca_MacAdress,\n"
                + "     rsl_activar_licenca.`ComputerName` AS rsl_activar_licenca_ComputerName,\n"
                + "     rsl_activar_licenca.`IpAdress` AS rsl_activar_licenca_IpAdress,\n"
                + "     rsl_activar_licenca.`Country` AS rsl_activar_licenca_Country,\n"
                + "     rsl_activar_licenca.`CompanyName` AS rsl_activar_licenca_CompanyName,\n"
                + "     rsl_activar_licenca.`Phone` AS rsl_activar_licenca_Phone,\n"
                + "     rsl_activar_licenca.`Email` AS rsl_activar_licenca_Email,\n"
                + "     rsl_activar_licenca.`Nif` AS rsl_activar_licenca_Nif,\n"
                + "     rsl_activar_licenca.`PessoaContacto` AS rsl_activar_licenca_PessoaContacto,\n"
                + "     rsl_activar_licenca.`TelefoneContacto` AS rsl_activar_licenca_TelefoneContacto\n"
                + "FROM\n"
                + "     `rsl_activar_licenca` rsl_activar_licenca\n"
                + "where CodigoLicenca like ? order by 8 LIMIT 30";
        System.out.println("Faltas Por Aluno " + sql);
        // Wrapping the code in % makes it a substring match, so "AB" finds any code containing AB.
        // A null code becomes the text null through string concatenation.
        ResultSet rs = conexao.executeQuery(sql, "%" + codigo + "%");
        try {
            while (rs.next()) {

                // Arguments follow the Historico constructor order, not the select order:
                // TelefoneContacto comes before CompanyName and Country, and the third slot gets
                // an empty string.
                lista.add(new Historico(rs.getString("rsl_activar_licenca_CodigoLicenca"),
                        rs.getString("rsl_activar_licenca_DataActivacao"), "", rs.getString("rsl_activar_licenca_MacAdress"), rs.getString("rsl_activar_licenca_ComputerName"),rs.getString("rsl_activar_licenca_IpAdress"),rs.getString("rsl_activar_licenca_TelefoneContacto"),rs.getString("rsl_activar_licenca_CompanyName"),rs.getString("rsl_activar_licenca_Country"),rs.getString("rsl_activar_licenca_Email"), rs.getString("rsl_activar_licenca_Nif"),rs.getString("rsl_activar_licenca_PessoaContacto")));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        return lista;
    }
}
