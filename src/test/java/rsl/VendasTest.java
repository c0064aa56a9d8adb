/*
 * Tests VendasController on sales, availability counts, existence and code lookups, and the
 * length-based validation suffix. It also tests per-day payment dates and the activation history
 * for one key. All rows carry the per-test suffix u, so counts cover only this test's rows.
 */
package rsl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Date;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import rsl.controller.HistoricoController;
import rsl.controller.PagamentoController;
import rsl.controller.VendasController;
import rsl.external_classes.OperacoesExternas;
import rsl.modelo.Historico;
import rsl.modelo.VendasModelo;

public class VendasTest extends BaseTeste {

    @Test
    public void vendas() throws Exception {
        VendasController vendas = new VendasController(conexao);
        int tipo = inserir("insert into rsl_tipos(item) values(?)", "T" + u);
        int soft = inserir("insert into rsl_soft(item) values(?)", "S" + u);
        String vendida = novaLicenca(tipo, soft, 1);
        String outra = novaLicenca(tipo, soft, 1);
        novaLicenca(tipo, soft + 1000000, 1);
        novaLicenca(tipo + 1000000, soft, 1);
        novaLicenca(tipo, soft, 2);
        // Of the five licences, only the two with status 1 and matching type and software count;
        // the 1000000 offsets make codes that no row of this test uses.
        assertEquals(2, vendas.QtdDisponivelTipo(tipo, soft));

        assertTrue(vendas.salvar(new VendasModelo(0, 77, 12, 1, vendida, vendas.getDataActual(), "Cliente", "500", "923", "Pessoa", "c@x.example")));
        assertTrue(vendas.actualizarStatus(vendida, 5));
        assertTrue(vendas.actualizarCliente(vendida, 77));
        // Selling one licence and setting its status to 5 removes it from the available count,
        // which goes from 2 to 1.
        assertEquals(1, vendas.QtdDisponivelTipo(tipo, soft));
        assertEquals(5, lerInt("select CodStatus from rsl_lic where lic = ?", vendida));
        assertEquals(77, lerInt("select CodCliente from rsl_lic where lic = ?", vendida));
        assertEquals(1, lerInt("select CodStatus from rsl_lic where lic = ?", outra));
        // actualizarCliente changes only the named licence, so the other one keeps a null client.
        assertEquals(0, lerInt("select count(*) from rsl_lic where lic = ? and CodCliente is not null", outra));

        assertTrue(vendas.existe(vendida));
        assertFalse(vendas.existe("Nenhuma" + u));
        assertEquals(lerInt("select Codigo from rsl_lic where lic = ?", vendida), vendas.getCodigoLicenca(vendida));
        assertEquals(0, vendas.getCodigoLicenca("Nenhuma" + u));
        assertEquals(77, vendas.getCodigoClientePorLicenca(vendida));
        // A licence without a client gives 0, not an error.
        assertEquals(0, vendas.getCodigoClientePorLicenca(outra));

        // Apostrofos na licenca e nos dados do cliente ficam como foram escritos
        String aspas = "O'" + u;
        int codigo = inserir("insert into rsl_lic(lic, CodTipo, CodSoft, Tempo, CodStatus) values(?, ?, ?, 30, 1)", aspas, tipo, soft);
        assertTrue(vendas.salvar(new VendasModelo(0, 78, 13, 1, aspas, vendas.getDataActual(), "Sant'Ana", "500", "923", "D'Almeida", "o'neil@x.example")));
        assertTrue(vendas.actualizarStatus(aspas, 5));
        assertTrue(vendas.actualizarCliente(aspas, 78));
        assertEquals(5, lerInt("select CodStatus from rsl_lic where lic = ?", aspas));
        assertEquals(78, lerInt("select CodCliente from rsl_lic where lic = ?", aspas));
        assertTrue(vendas.existe(aspas));
        assertEquals(codigo, vendas.getCodigoLicenca(aspas));
        assertEquals(78, vendas.getCodigoClientePorLicenca(aspas));
        // The SQL literals double each apostrophe, so the query matches the stored names exactly
        // as they were written.
        assertEquals(1, lerInt("select count(*) from rsl_vendas where Licenca = ? and NomeCliente = 'Sant''Ana' and PessoaContacto = 'D''Almeida'", aspas));
    }

    @Test
    public void validacaoPorComprimento() {
        VendasController vendas = new VendasController(conexao);
        String[] sufixos = {"513", "512", "73", "72", "65", "64", "9", "10", "1"};
        for (int n = 6; n <= 14; n++) {
            String texto = "abcdefghijklmn".substring(0, n);
            // For lengths 6 to 14 a suffix that depends only on the length is appended, e.g.
            // "abcdef" (length 6) gives "abcdef513".
            assertEquals(texto + sufixos[n - 6], vendas.getValidacao(texto));
        }
        assertEquals("abcdefghijklmno", vendas.getValidacao("abcdefghijklmno"));
        assertEquals("abcdefghijklmnop", vendas.getValidacao("abcdefghijklmnop"));
        // Texts of length 5, 15 and 16 come back unchanged.
        assertEquals("abcde", vendas.getValidacao("abcde"));
    }

    @Test
    public void pagamentosPorDia() throws Exception {
        int user = inserir("insert into tb_utilizadores(Nome) values(?)", "U" + u);
        int forma = inserir("insert into tb_forma_pagamento(Designacao) values(?)", "Numerario");
        // Two payments fall on the same day, and the last one falls outside the queried range.
        for (String dia : new String[] {"2020-03-10", "2020-03-10", "2020-03-12", "2020-04-01"}) {
            int pag = inserir("insert into tb_pagamentoi(Data, ValorEntregue) values(?, 100)", dia);
            inserir("insert into tb_pagamentos(CodigoPagamento, Codigo_FormaPagamento, Codigo_Utilizador) values(?, ?, ?)", pag, forma, user);
        }

        List datas = new PagamentoController(conexao).getAllDatas("2020-03-01", "2020-03-31");
        assertEquals(1, Collections.frequency(datas, Date.valueOf("2020-03-10")));
        assertEquals(1, Collections.frequency(datas, Date.valueOf("2020-03-12")));
        // Each day in the range appears once however many payments it has, and days after the end
        // date are left out.
        assertFalse(datas.contains(Date.valueOf("2020-04-01")));
    }

    @Test
    public void historicoPorLicenca() {
        OperacoesExternas op = new OperacoesExternas();
        op.activarLicenca("HA" + u, "mac", "PC-A", "127.0.0.1", "Angola", "Empresa", "923", "e@x.example", "2026-01-02", "500", "Pessoa", "924");
        op.activarLicenca("HB" + u, "mac", "PC-B", "127.0.0.1", "Angola", "Empresa", "923", "e@x.example", "2026-01-02", "500", "Pessoa", "924");

        List<Historico> historico = new HistoricoController(conexao).getHistoricoPorCodActivacao("HA" + u);
        // Two keys were activated, but the history for one key returns only its own record.
        assertEquals(1, historico.size());
        assertEquals("HA" + u, historico.get(0).getCodigoLicenca());
        assertEquals("PC-A", historico.get(0).getComputerName());
        assertEquals("Empresa", historico.get(0).getCompanyName());
    }
}
