/*
 * Records licence sales and maintains licence rows through the shared BDConexao passed to the
 * constructor. Each method writes its SQL into the single sql field and then runs it at once, so
 * the field only ever holds the statement of the latest call. Queries return the first matching
 * row, or 0 or false when no row matches or a SQLException is caught and printed. It also sends a
 * licence by SMS and builds the unpadded timestamp text written into DataVenda.
 */
package rsl.controller;

import ao.it.backbone.sms.util.GestorDeSMS;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;

import rsl.modelo.VendasModelo;
import rsl.util.BDConexao;

public class VendasController {
    
    private BDConexao conexao;
    private TipoLicController tipoLicController;
    private SoftController softController;
    private String sql;

    /**
     * The two helper controllers get the same connection, so every operation in this class goes
     * through one BDConexao.
     */
    public VendasController(BDConexao c) {
        conexao = c;
        tipoLicController = new TipoLicController(c);
        softController = new SoftController(c);
    }
    
    /*@iText: metodo de salvar resgisto*/
    public boolean salvar(VendasModelo v) {
        
        // The ten placeholders are bound in the same order as the column list, so a new column
        // needs a matching getter at the same position in the executeUpdate call.
        sql = "insert into rsl_vendas(CodigoCliente, CodigoFactura, Licenca, DataVenda, CodigoUtilizador, NomeCliente, NifCliente, EmailCliente, Telefone, PessoaContacto)\n"
                + "values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        return conexao.executeUpdate(sql, v.getCodigoCliente(), v.getCodigoFactura(), v.getLicenca(), v.getDataVEnda(), v.getCodigoUtilizador(), v.getNomeCliente(), v.getNifCliente(), v.getEmailCliente(), v.getTelefoneCliente(), v.getPessoaContactoCliente());
    }
    
    public boolean actualizarStatus(String licenca, int status) {
        
        // DataVenda is stamped with getDataActual() on every status change, so it ends up holding
        // the time of the latest update.
        sql = "update rsl_lic set CodStatus = " + status + ", DataVenda = '"+getDataActual()+"' where lic = ?";
        return conexao.executeUpdate(sql, licenca);
    }
    
    public boolean actualizarCliente(String licenca, int cliente) {
        
        sql = "update rsl_lic set CodCliente = " + cliente + ", DataVenda = '"+getDataActual()+"' where lic = ?";
        return conexao.executeUpdate(sql, licenca);
    }
    
    /*@iText: verificar se um registo ja existe*/
    public boolean existe(String lic) {
        
        sql = "select Codigo from rsl_lic where lic  = ?";
        ResultSet rs = conexao.executeQuery(sql, lic);
        try {
            if (rs.next()) {
                return true;
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return false;
    }
    
    /*@iText: retornar codigo por licenca*/
    public int getCodigoClientePorLicenca(String lic) {
        int codigo = 0;
        // Reads from rsl_vendas, not rsl_lic, so a licence that has not been saved through salvar
        // yields 0.
        sql = "SELECT CodigoCliente FROM rsl.rsl_vendas where Licenca = ?";
        ResultSet rs = conexao.executeQuery(sql, lic);
        try {
            if (rs.next()) {
                codigo = rs.getInt(1);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return codigo;
    }
    
    /*@iText: retornar codigo por licenca*/
    public int getCodigoLicenca(String lic) {
        int codigo = 0;
        sql = "select Codigo from rsl_lic where lic  = ?";
        ResultSet rs = conexao.executeQuery(sql, lic);
        try {
            if (rs.next()) {
                codigo = rs.getInt(1);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return codigo;
    }
    
    /*@iText: retornar quantidade disponivel por tipo e software*/
    public int QtdDisponivelTipo(int tipo, int soft) {
        int qtd = 0;
        // Counts licences of the given type and software whose CodStatus is 1; the result is 0
        // when none match.
        sql = "select count(Codigo) from rsl_lic where CodTipo = " + tipo + "  and CodSoft = " + soft + " and CodStatus = 1";
        ResultSet rs = conexao.executeQuery(sql);
        try {
            if (rs.next()) {
                qtd = rs.getInt(1);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return qtd;
    }
    
    public void enviarLicencaSMS(String tlf, String licenca) {
        // A new GestorDeSMS is built on every call, and the licence text itself is the message
        // body sent to tlf.
        GestorDeSMS gest = new GestorDeSMS("SMS_USERNAME", "SMS_PASSWORD", "SMS_SENDER_ID");
        gest.enviar(tlf, licenca);
    }
    
    /*@iText: acrescenta um sufixo numerico conforme o comprimento do texto*/
    public String getValidacao(String caracterFinal) {
        // Lengths 6 to 14 each get their own numeric suffix; for example "ABCDEF" (length 6)
        // becomes "ABCDEF513". Any other length, 15 included, is returned unchanged.
        if (caracterFinal.length() == 6) {
            caracterFinal = caracterFinal + "" + 513;
        } else if (caracterFinal.length() == 7) {
            caracterFinal = caracterFinal + "" + 512;
        } else if (caracterFinal.length() == 8) {
            caracterFinal = caracterFinal + "" + 73;
        } else if (caracterFinal.length() == 9) {
            caracterFinal = caracterFinal + "" + 72;
        } else if (caracterFinal.length() == 10) {
            caracterFinal = caracterFinal + "" + 65;
        } else if (caracterFinal.length() == 11) {
            caracterFinal = caracterFinal + "" + 64;
        } else if (caracterFinal.length() == 12) {
            caracterFinal = caracterFinal + "" + 9;
        } else if (caracterFinal.length() == 13) {
            caracterFinal = caracterFinal + "" + 10;
        } else if (caracterFinal.length() == 14) {
            caracterFinal = caracterFinal + "" + 1;
        } else if (caracterFinal.length() == 15) {
        }
        return caracterFinal;
    }
    
    public String getDataActual() {
        Calendar calendario = Calendar.getInstance();
        int dia = calendario.get(Calendar.DAY_OF_MONTH);
        int mes = calendario.get(Calendar.MONTH);
        int ano = calendario.get(Calendar.YEAR);
        int h = calendario.get(Calendar.HOUR_OF_DAY);
        int m = calendario.get(Calendar.MINUTE);
        int s = calendario.get(Calendar.SECOND);
        
        // Calendar.MONTH counts from zero, hence the +1. No field is zero-padded, so month index
        // 2, day 5 and time 9:07:03 give "…-3-5 9:7:3".
        return ano + "-" + (mes + 1) + "-" + dia + " " + h + ":" + m + ":" + s;
    }
}
