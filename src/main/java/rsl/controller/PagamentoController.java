/*
 * Lists the payment dates within a date range, taken from payment records joined to their payment
 * lines, users and payment forms. Its single method builds the query text, runs it through
 * BDConexao and keeps only the first column of each row.
 */
package rsl.controller;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import rsl.util.BDConexao;

public class PagamentoController {
    private BDConexao conexao;
    /**
     * Overwritten by each call, so it holds the text of the last query built.
     */
    String sql;

    public PagamentoController(BDConexao conexao) {
        this.conexao = conexao;
    }

    // Escapes backslashes and single quotes so the value stays inside an SQL string literal
    private static String escapar(String valor) {
        return valor == null ? null : valor.replace("\\", "\\\\").replace("'", "''");
    }

    public List getAllDatas(String data1, String data2) {
        List lista = new ArrayList<>();
        // Only column 1, the calendar date of Data, is read; the inner joins still drop payments
        // that lack a matching user or payment form. BETWEEN includes both bounds. Grouping is on
        // the raw Data value, so one entry comes back per distinct stored Data.
        sql = "select Date(`tb_pagamentoi`.`Data`) AS `Codigo_Utilizador`, `tb_pagamentoi`.`Codigo` AS `Codigo`, "
                + "`tb_pagamentos`.`Codigo_FormaPagamento` AS `Codigo_FormaPagamento`,"
                + "`tb_pagamentos`.`Codigo_Aluno` AS `Codigo_Aluno`,"
                + "`tb_pagamentoi`.`ValorEntregue` AS `ValorEntregue`, "
                + "`tb_utilizadores`.`Nome` AS `NomeUtilizador`,"
                + "`tb_forma_pagamento`.`Designacao` AS `FormaPagamentoDesignacao` "
                + "from (((`tb_pagamentoi` "
                + "join `tb_pagamentos` on((`tb_pagamentoi`.`Codigo` = `tb_pagamentos`.`CodigoPagamento`))) "
                + "join `tb_utilizadores` on((`tb_pagamentos`.`Codigo_Utilizador` = `tb_utilizadores`.`Codigo`))) "
                + "join `tb_forma_pagamento` on((`tb_pagamentos`.`Codigo_FormaPagamento` = `tb_forma_pagamento`.`Codigo`))) "
                + "where `tb_pagamentoi`.`Data` between '" + escapar(data1) + "' And '" + escapar(data2) + "'  group by `tb_pagamentoi`.`Data` ";
        System.out.println("Datas ---> " + sql);
        ResultSet rs = conexao.executeQuery(sql);
        try {
            while (rs.next()) {

                lista.add(rs.getDate(1));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        return lista;
    }
}
