/*
 * Tests the lookup controllers for countries, provinces, statuses, software names, licence types
 * and users. Each test inserts rows whose names end in the per-test suffix u, so it finds only its
 * own data on a shared database. The tests also fix the empty-lookup contract: an unknown name
 * gives code 0, and an unknown code gives the empty string.
 */
package rsl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

import rsl.controller.PaisController;
import rsl.controller.ProvinciaController;
import rsl.controller.SoftController;
import rsl.controller.StatusController;
import rsl.controller.TipoLicController;
import rsl.controller.TipoSoftawreNome;
import rsl.controller.UtilizadorController;
import rsl.modelo.SoftwareNome;
import rsl.modelo.TipoLicenca;
import rsl.modelo.Utilizador;

public class CadastrosTest extends BaseTeste {

    @Test
    public void paisesEProvincias() throws Exception {
        PaisController paises = new PaisController(conexao);
        ProvinciaController provincias = new ProvinciaController(conexao);
        int angola = inserir("insert into rsl_pais(Designacao) values(?)", "Angola" + u);
        int outro = inserir("insert into rsl_pais(Designacao) values(?)", "Outro" + u);
        // The province is tied to the first country only, so the lookups under the second country
        // must find nothing.
        int luanda = inserir("insert into rsl_provincias(Designacao, CodPais) values(?, ?)", "Luanda" + u, angola);

        assertTrue(paises.getPaises().contains("Angola" + u));
        assertEquals(angola, paises.getCodigo("Angola" + u));
        assertEquals("Angola" + u, paises.getDesigancao(angola));
        assertEquals(0, paises.getCodigo("Nenhum" + u));
        assertEquals("", paises.getDesigancao(-1));

        assertEquals(Collections.singletonList("Luanda" + u), provincias.getProvinciasByPais(angola));
        assertTrue(provincias.getProvinciasByPais(outro).isEmpty());
        assertEquals(luanda, provincias.getCodigo("Luanda" + u, angola));
        // A province's code depends on both name and country: the same name under a different
        // country gives 0.
        assertEquals(0, provincias.getCodigo("Luanda" + u, outro));
        assertEquals("Luanda" + u, provincias.getDesigancao(luanda));
        assertEquals("", provincias.getDesigancao(-1));
    }

    @Test
    public void status() throws Exception {
        StatusController status = new StatusController(conexao);
        int cod = inserir("insert into rsl_status(item) values(?)", "Vendida" + u);

        assertTrue(status.getItems().contains("Vendida" + u));
        assertEquals(cod, status.getCodigo("Vendida" + u));
        assertEquals("Vendida" + u, status.getItem(cod));
        assertEquals(0, status.getCodigo("Nenhum" + u));
        assertEquals("", status.getItem(-1));
    }

    @Test
    public void nomesDeSoftware() {
        TipoSoftawreNome nomes = new TipoSoftawreNome(conexao);
        SoftController soft = new SoftController(conexao);
        // The code passed is 0 and the row's real code is read back by name on the next line.
        assertTrue(nomes.salvar(new SoftwareNome(0, "Gestao" + u, "1011")));
        int cod = soft.getCodigo("Gestao" + u);

        assertEquals("Gestao" + u, soft.getItem(cod));
        assertEquals("1011", soft.getInternal("Gestao" + u));
        assertTrue(soft.getTipoSoft().contains("1011"));
        // carregarBinCod gives the code after the newest software row, so this holds only while no
        // other row is added between the insert and this call.
        assertEquals(cod + 1, soft.carregarBinCod());
        // Alterar is keyed on the code, so the new name replaces the old one under the same code.
        assertTrue(nomes.Alterar(new SoftwareNome(cod, "Facturacao" + u, "")));
        assertEquals("Facturacao" + u, soft.getItem(cod));
        assertTrue(nomes.eliminarDados(cod));
        assertEquals("", soft.getItem(cod));
        // After deletion both lookup directions report missing: the empty name and code 0.
        assertEquals(0, soft.getCodigo("Facturacao" + u));

        assertEquals("0", soft.decimalParaBinario(0));
        assertEquals("1", soft.decimalParaBinario(1));
        // 13 is 8 + 4 + 1, so its binary digits are 1101; 0 gives "0", not the empty string.
        assertEquals("1101", soft.decimalParaBinario(13));
    }

    @Test
    public void tiposDeLicenca() {
        TipoLicController tipos = new TipoLicController(conexao);
        int intCod = tipos.carregarIntCod();
        // The constructor arguments here are name, code, duration and internal code; the code is 0
        // because salvar does not use it, while Alterar below passes the real code and 0 for the
        // internal code.
        assertTrue(tipos.salvar(new TipoLicenca("Mensal" + u, 0, 30, intCod)));
        int cod = tipos.getCodigo("Mensal" + u);

        assertEquals(30, tipos.getTempoLicencaByTipo("Mensal" + u));
        assertEquals(String.valueOf(intCod), tipos.getInternal("Mensal" + u));
        // After one save with intCod, the next internal code is one higher, so the counter follows
        // the largest stored value.
        assertEquals(intCod + 1, tipos.carregarIntCod());
        assertTrue(tipos.Alterar(new TipoLicenca("Anual" + u, cod, 365, 0)));
        assertEquals("Anual" + u, tipos.getItem(cod));
        assertEquals(365, tipos.getTempoLicencaByTipo("Anual" + u));
        assertTrue(tipos.eliminarDados(cod));
        assertEquals("", tipos.getItem(cod));
        // The duration of a deleted or unknown type comes back as 0.
        assertEquals(0, tipos.getTempoLicencaByTipo("Anual" + u));
    }

    @Test
    public void utilizadores() throws Exception {
        UtilizadorController users = new UtilizadorController(conexao);
        int tipo = inserir("insert into rsl_tipo_users(Designacao) values(?)", "Vendedor" + u);
        assertEquals(tipo, users.getCodigoTipoUser("Vendedor" + u));
        assertTrue(users.getTipoUtilizadores().contains("Vendedor" + u));

        assertTrue(users.salvar(new Utilizador(0, tipo, "Ana", "ana" + u, "segredo", "", "segredo", "Vendedor" + u, "Activo")));
        assertTrue(users.loginExistente("ana" + u, "segredo"));
        // The login check compares the password too, so the right user with a wrong password
        // fails.
        assertFalse(users.loginExistente("ana" + u, "errada"));
        int cod = users.getCodigoUser("ana" + u);
        assertEquals("ana" + u, users.getUserPorCodigo(cod));
        assertEquals(tipo, users.getCodigoTipoUsuario("ana" + u));
        assertTrue(users.getAllUsers().contains("ana" + u));
    }
}
