/*
 * Runs one full pass of the licence flow against the database. It makes sure a software name and a
 * licence type exist, inserts a fresh licence row, records its sale, sets status 5 and client 1,
 * and sends the key by SMS. It then activates the licence through OperacoesExternas and prints its
 * activation history with the computed end date. The controllers share the one BDConexao, so they
 * all work on the same connection. The steps must run in this order: the codes read after
 * registration exist only once the conditional inserts have run, and the sale and activation refer
 * to the licence row inserted before them.
 */
import java.util.List;

import rsl.controller.HistoricoController;
import rsl.controller.SoftController;
import rsl.controller.TipoLicController;
import rsl.controller.TipoSoftawreNome;
import rsl.controller.VendasController;
import rsl.external_classes.OperacoesExternas;
import rsl.modelo.Historico;
import rsl.modelo.SoftwareNome;
import rsl.modelo.TipoLicenca;
import rsl.modelo.VendasModelo;
import rsl.util.BDConexao;

// Exemplo: regista um software e um tipo, vende uma licenca, activa-a e mostra o historico.
public class Exemplo {

    public static void main(String[] args) {
        BDConexao conexao = new BDConexao();
        SoftController softController = new SoftController(conexao);
        TipoLicController tipoLicController = new TipoLicController(conexao);
        VendasController vendasController = new VendasController(conexao);
        OperacoesExternas op = new OperacoesExternas();

        // getCodigo gives 0 for an unknown name, so registering only on 0 keeps repeated runs from
        // adding duplicate rows; the stored binary code is the next code written in base 2, e.g.
        // 13 becomes "1101".
        if (softController.getCodigo("Exemplo Gestao") == 0) {
            int cod = softController.carregarBinCod();
            System.out.println("Software registado: " + new TipoSoftawreNome(conexao).salvar(new SoftwareNome(cod, "Exemplo Gestao", softController.decimalParaBinario(cod))));
        }
        // The 365 stored here is the value getTempoLicencaByTipo returns below and copies into the
        // licence's Tempo column.
        if (tipoLicController.getCodigo("Exemplo Anual") == 0) {
            System.out.println("Tipo registado: " + tipoLicController.salvar(new TipoLicenca("Exemplo Anual", 0, 365, tipoLicController.carregarIntCod())));
        }
        int codSoft = softController.getCodigo("Exemplo Gestao");
        int codTipo = tipoLicController.getCodigo("Exemplo Anual");
        System.out.println("Software " + codSoft + " (BinCod " + softController.getInternal("Exemplo Gestao") + "), tipo " + codTipo);

        // A millisecond timestamp gives each run a licence key that no earlier run has used.
        String lic = "EX" + System.currentTimeMillis();
        // The row starts at status 1, the status QtdDisponivelTipo counts as available for that
        // type and software.
        System.out.println("Licenca " + lic + " a venda: " + conexao.executeUpdate("insert into rsl_lic(lic, CodTipo, CodSoft, Tempo, CodStatus) values(?, ?, ?, ?, 1)",
                lic, codTipo, codSoft, tipoLicController.getTempoLicencaByTipo("Exemplo Anual")));
        System.out.println("Disponiveis: " + vendasController.QtdDisponivelTipo(codTipo, codSoft));

        System.out.println("Venda: " + vendasController.salvar(new VendasModelo(0, 1, 1, 1, lic, vendasController.getDataActual(), "Cliente Exemplo", "5000000000", "923000000", "Pessoa Exemplo", "cliente@empresa.example")));
        // The tests show that status 5 still passes licencaValida, so the activation below is
        // accepted; activating moves the licence to status 2.
        System.out.println("Status 5: " + vendasController.actualizarStatus(lic, 5));
        System.out.println("Cliente: " + vendasController.actualizarCliente(lic, 1));
        vendasController.enviarLicencaSMS("923000000", lic);

        System.out.println("Valida antes: " + op.licencaValida(lic) + ", tempo " + op.getTempoPorLicenca(lic));
        System.out.println("Activada: " + op.activarLicenca(lic, "00-11-22-33-44-55", "PC-EXEMPLO", "127.0.0.1", "Angola", "Cliente Exemplo", "923000000", "cliente@empresa.example", op.getDataActual(), "5000000000", "Pessoa Exemplo", "923000000"));
        // After activation the status is 2, which licencaValida rejects, so this prints false
        // where the earlier check printed true.
        System.out.println("Valida depois: " + op.licencaValida(lic));

        List<Historico> historico = new HistoricoController(conexao).getHistoricoPorCodActivacao(lic);
        for (Historico h : historico) {
            System.out.println("Historico: " + h.getCodigoLicenca() + " em " + h.getComputerName() + " a " + h.getDataActivacao());
            // In the tests getDataPrevista1 adds the days to the later of the two dates, whatever
            // order they are passed in.
            System.out.println("Termina: " + op.getDataPrevista1(365, op.getDataActual(), h.getDataActivacao()));
        }
    }
}
