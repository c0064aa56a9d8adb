/*
 * Tests OperacoesExternas against the database: licence validity by status, activation, date
 * arithmetic, and lookups of sale, client and user data. Rows are built with BaseTeste helpers, so
 * every licence key carries the per-test suffix. One shared OperacoesExternas serves all the
 * tests.
 */
package rsl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import rsl.controller.VendasController;
import rsl.external_classes.OperacoesExternas;
import rsl.modelo.VendasModelo;

public class OperacoesExternasTest extends BaseTeste {

    private static OperacoesExternas op = new OperacoesExternas();

    @Test
    public void activacao() throws Exception {
        int soft = inserir("insert into rsl_soft(item) values(?)", "S" + u);
        String livre = novaLicenca(1, soft, 1);
        String vendida = novaLicenca(1, soft, 5);
        assertTrue(op.licencaValida(livre));
        assertTrue(op.licencaValida(vendida));
        // Status 1 (free) and 5 (sold) are valid, while status 2 and an unknown key are not.
        assertFalse(op.licencaValida(novaLicenca(1, soft, 2)));
        assertFalse(op.licencaValida("Nenhuma" + u));
        assertEquals(30, op.getTempoPorLicenca(vendida));
        assertEquals(soft, op.getCodSoftPorLicenca(vendida));

        assertTrue(op.activarLicenca(livre, "mac", "PC", "127.0.0.1", "Angola", "Empresa", "923", "e@x.example", op.getDataActual(), "500", "Pessoa", "924"));
        int codigo = op.getCodigoLicenca(vendida);
        // activarLicenca1 also stores the licence's code, which the last assertion reads back as
        // codLicenca.
        assertTrue(op.activarLicenca1(vendida, "mac", "PC", "127.0.0.1", "Angola", "Empresa", "923", "e@x.example", op.getDataActual(), "500", "Pessoa", "924", codigo));
        for (String lic : new String[] {livre, vendida}) {
            assertFalse(op.licencaValida(lic));
            // Both activation methods end with status 2 and exactly one activation row per key.
            assertEquals(2, lerInt("select CodStatus from rsl_lic where lic = ?", lic));
            assertEquals(1, lerInt("select count(*) from rsl_activar_licenca where CodigoLicenca = ?", lic));
        }
        assertEquals(codigo, lerInt("select codLicenca from rsl_activar_licenca where CodigoLicenca = ?", vendida));
    }

    @Test
    public void licencasSemJanelaNaoActivaLicencaDesconhecida() throws Exception {
        // With headless set, AWT refuses to open windows, so Licencas() runs without any dialog
        // appearing.
        System.setProperty("java.awt.headless", "true");
        String sql = "select count(*) from rsl_activar_licenca where CodigoLicenca = '&10059K060001<'";
        int antes = lerInt(sql);
        op.Licencas();
        // The count for that fixed key must not change, so Licencas() records no activation for a
        // key that is not in rsl_lic.
        assertEquals(antes, lerInt(sql));
    }

    @Test
    public void datas() {
        assertEquals("2026-02-11", op.getDataPrevista1(10, "2026-1-5", "2026-02-1"));
        assertEquals("2026-02-11", op.getDataPrevista1(10, "2026-02-1", "2026-1-5"));
        // getDataPrevista reads day-month-year and returns year-month-day, padding neither part
        // here.
        assertEquals("2026-9-15", op.getDataPrevista(5, "10-09-2026"));
        // Day 25 of a 30-day month plus 10 days gives day 5 of the next month, and the two-digit
        // month comes out as "10".
        assertEquals("2026-10-05", op.getDataPrevista(10, "25-09-2026"));
        assertEquals("2026-10-15", op.getDataPrevista(20, "25-09-2026"));
        // Adding days past the end of December carries over into January of the next year.
        assertEquals("2027-01-5", op.getDataPrevista(10, "25-12-2026"));
    }

    @Test
    public void consultas() throws Exception {
        int soft = inserir("insert into rsl_soft(item) values(?)", "S" + u);
        inserir("insert into rsl_tipos(item) values(?)", "T" + u);
        int user = inserir("insert into rsl_users(User) values(?)", "vendedor" + u);
        String lic = novaLicenca(1, soft, 5);
        // The sale row carries client 44 and the user's code, so both client and seller can be
        // resolved from the key.
        conexao.executeUpdate("update rsl_lic set CodCliente = 44, CodUser = ?, CodiUser = ? where lic = ?", user, user, lic);
        new VendasController(conexao).salvar(new VendasModelo(0, 44, 12, user, lic, "2026-01-02 10:00:00", "Cliente", "500", "923", "Pessoa", "c@x.example"));

        assertTrue(op.getAllSoft().contains("S" + u));
        assertTrue(op.getAllTipo().contains("T" + u));
        assertEquals(lerInt("select Codigo from rsl_lic where lic = ?", lic), op.getCodigoLicenca(lic));
        assertEquals(0, op.getCodigoLicenca("Nenhuma" + u));
        assertEquals(44, op.getCodClientePorLicenca(lic));
        assertEquals("vendedor" + u, op.getUserVenda(lic));
        assertEquals("vendedor" + u, op.getUserPorCodigo(user));
        VendasModelo venda = op.getDadosCliente(lic);
        assertEquals(44, venda.getCodigoCliente());
        assertEquals("Cliente", venda.getNomeCliente());
        assertEquals("c@x.example", venda.getEmailCliente());
        // An unknown key gives null for the client data and 0 for the client code.
        assertNull(op.getDadosCliente("Nenhuma" + u));
        assertEquals(0, op.getCodClientePorLicenca("Nenhuma" + u));

        String aspas = "O'" + u;
        // Keys and names holding an apostrophe must pass through every lookup unchanged.
        conexao.executeUpdate("insert into rsl_lic(lic, CodCliente, CodUser, CodiUser) values(?, 45, ?, ?)", aspas, user, user);
        new VendasController(conexao).salvar(new VendasModelo(0, 45, 13, user, aspas, "2026-01-02 10:00:00", "Sant'Ana", "500", "923", "Pessoa", "c@x.example"));
        assertEquals(lerInt("select Codigo from rsl_lic where lic = ?", aspas), op.getCodigoLicenca(aspas));
        assertEquals(45, op.getCodClientePorLicenca(aspas));
        assertEquals("vendedor" + u, op.getUserVenda(aspas));
        assertEquals("Sant'Ana", op.getDadosCliente(aspas).getNomeCliente());
    }

    @Test
    public void dadosDoClienteNaLoja() throws Exception {
        // Client details come from tb_clientes, looked up by the generated client code.
        int cliente = inserir("insert into tb_clientes(Nome, Telefone, Email, Nif, PessoaContacto) values(?, ?, ?, ?, ?)",
                "Loja" + u, "923" + u, "loja@x.example", "N" + u, "Pessoa" + u);
        assertEquals("Loja" + u, op.getNomeCliente(cliente));
        assertEquals("923" + u, op.getTelefoneCliente(cliente));
        assertEquals("loja@x.example", op.getEmailCliente(cliente));
        assertEquals("N" + u, op.getNifCliente(cliente));
        assertEquals("Pessoa" + u, op.getPessoContCliente(cliente));
    }
}
