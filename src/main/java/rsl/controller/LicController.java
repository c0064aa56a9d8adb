/*
 * Sets the status code of one licence in rsl_lic by its key, and returns whether the update ran
 * without an SQL error.
 */
package rsl.controller;

import rsl.util.BDConexao;

public class LicController {

    private BDConexao conexao;
    private String sql;

    public LicController(BDConexao c) {
        conexao = c;
    }

    public boolean actualizarStatus(String licenca, int status) {
        sql = "update rsl_lic set CodStatus = ? where lic = ?";
        return conexao.executeUpdate(sql, status, licenca);
    }
}
