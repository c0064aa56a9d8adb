/*
 * Handles licence activation and lookups, and each instance opens its own BDConexao and a
 * LicController bound to it. Activation inserts a row into rsl_activar_licenca and only then moves
 * the licence to status 2 through LicController. The lookup methods treat CodStatus 1 or 5 as
 * usable, read the licence time and software, and return the sale, client and user that belong to
 * a licence. Client details come from OperacoesExternasWimmarket. Two date helpers turn a licence
 * time into an expected date, and email is sent through EnviarEmail.
 */
package rsl.external_classes;

import java.net.InetAddress;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import rsl.controller.LicController;
import rsl.modelo.EnviarEmail;
import rsl.modelo.VendasModelo;
import rsl.util.BDConexao;

import winmarketpro1.Util.OperacoesExternasWimmarket;

public class OperacoesExternas {

    /**
     * Field initialisers run in order, so conexao exists before controller is built on it.
     */
    private BDConexao conexao = new BDConexao();
    private String sql;
    private LicController controller = new LicController(conexao);
    private OperacoesExternasWimmarket operacoesExternasWimmarket = new OperacoesExternasWimmarket();

    public boolean activarLicenca(String licenca, String mac, String pc, String ip, String pais, String empresa, String tlf, String email, String data, String nif, String pessoaContacto, String telefoneContacto) {
        sql = "insert into rsl_activar_licenca(CodigoLicenca, MacAdress, ComputerName, IpAdress, Country,  CompanyName, Phone, Email, dataActivacao, Nif, PessoaContacto, TelefoneContacto) "
                + "values('" + licenca + "', '" + mac + "', '" + pc + "', '" + ip + "', '" + pais + "', '" + empresa + "', '" + tlf + "', '" + email + "', '" + data + "', '" + nif + "', '" + pessoaContacto + "', '" + telefoneContacto + "')";

        // Because && short-circuits, the status is only updated after the insert succeeds. The
        // result is false if either step fails.
        return conexao.executeUpdate(sql) && controller.actualizarStatus(licenca, 2);
    }

    public boolean activarLicenca1(String licenca, String mac, String pc, String ip, String pais, String empresa, String tlf, String email, String data, String nif, String pessoaContacto, String telefoneContacto, int codLicenca) {
        sql = "insert into rsl_activar_licenca(CodigoLicenca, MacAdress, ComputerName, IpAdress, Country,  CompanyName, Phone, Email, dataActivacao, Nif, PessoaContacto, TelefoneContacto, codLicenca) "
                + "values('" + licenca + "', '" + mac + "', '" + pc + "', '" + ip + "', '" + pais + "', '" + empresa + "', '" + tlf + "', '" + email + "', '" + data + "', '" + nif + "', '" + pessoaContacto + "', '" + telefoneContacto + "'," + codLicenca + ")";

        // Same as activarLicenca, except that codLicenca is also stored as an unquoted numeric
        // column.
        return conexao.executeUpdate(sql) && controller.actualizarStatus(licenca, 2);
    }

    public boolean licencaValida(String lic) {

        // A licence counts as valid only while its row has CodStatus 1 or 5; other statuses, such
        // as the 2 set on activation, make it invalid.
        sql = "select Codigo from rsl_lic where lic  = '" + lic + "' And (CodStatus = 1 or CodStatus = 5)";
        ResultSet rs = conexao.executeQuery(sql);
        try {
            if (rs.next()) {
                return true;
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public int getTempoPorLicenca(String lic) {

        // The result goes through the shared conexao.inteiro, which is not reset here. If no row
        // matches, the method returns whatever value a previous call left in that field.
        sql = "select Tempo from rsl_lic where lic  = '" + lic + "' And (CodStatus = 1 or CodStatus = 5)";
        ResultSet rs = conexao.executeQuery(sql);
        try {
            if (rs.next()) {
                conexao.inteiro = rs.getInt(1);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return conexao.inteiro;
    }

    public int getCodSoftPorLicenca(String lic) {

        // Like getTempoPorLicenca, this keeps the previous conexao.inteiro value when no row
        // matches, and it prints the query and the code to standard output.
        sql = "select CodSoft from rsl_lic where lic  = '" + lic + "' And (CodStatus = 1 or CodStatus = 5)";
        ResultSet rs = conexao.executeQuery(sql);
        System.out.println(sql);
        try {
            if (rs.next()) {
                conexao.inteiro = rs.getInt(1);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        System.out.println("Codigo: " + conexao.inteiro);
        return conexao.inteiro;
    }

    public void Licencas() {

        try {
            
            // A separate instance is created, so these lookups and the activation run on a new
            // connection rather than on this object's conexao.
            OperacoesExternas op = new OperacoesExternas();
            InetAddress localIPAddress = InetAddress.getLocalHost();
                if (op.licencaValida("&10059K060001<")) {

                    // The licence time is added to today's date, formatted as dd-MM-yyyy to match
                    // the character positions getDataPrevista reads.
                    System.out.println("Data: "+getDataPrevista(op.getTempoPorLicenca("&10059K060001<"), new SimpleDateFormat("dd-MM-yyyy").format(new Date())));
                    // The host's canonical name goes into the MacAdress column, its host name into
                    // ComputerName and its address into IpAdress; the rest are fixed values.
                    if (op.activarLicenca("&10059K060001<", localIPAddress.getCanonicalHostName(), localIPAddress.getHostName(), localIPAddress.getHostAddress(), "Angola", "Empresa Exemplo", "900000000", "info@empresa.example", getDataActual(), "...", "...", "...")) {
                        op.getTempoPorLicenca("&10059K060001<");
                        JOptionPane.showMessageDialog(null, "Licenca Activada com Sucesso! ");
                    } else {
                        JOptionPane.showMessageDialog(null, "Falha ao tentar Activar a Licenca, verifique se o seu computador esta ligado a internet ou ligue para o Call Center do Fornecedor!");
                    }
                } else {
                    JOptionPane.showMessageDialog(null, "Licenca invalida!", "", JOptionPane.ERROR_MESSAGE);
                }
        } catch (Exception ex) {
            // Any failure, including getLocalHost being unable to resolve the host, is only
            // printed, and no dialog is shown.
            ex.printStackTrace();
        }
    }

    public String getDataActual() {
        Calendar calendario = Calendar.getInstance();
        int dia = calendario.get(Calendar.DAY_OF_MONTH);
        int mes = calendario.get(Calendar.MONTH);
        int ano = calendario.get(Calendar.YEAR);
        int h = calendario.get(Calendar.HOUR_OF_DAY);
        int m = calendario.get(Calendar.MINUTE);
        int s = calendario.get(Calendar.SECOND);
        
        // As in VendasController, the month gets +1 and no field is padded, so a time of 9:07:03
        // is written as 9:7:3.
        return ano + "-" + (mes + 1) + "-" + dia + " " + h + ":" + m + ":" + s;
    }

    /**
     * Expects dd-MM-yyyy: characters 0-1 hold the day, 3-4 the month, 6-9 the year, and positions
     * 2 and 5 hold the separators reused in the output. The output is in year-month-day order.
     * Every month is treated as having 30 days: with day 25 and tempo 10, b1 is 35, so the month
     * goes up by one and the day becomes 5. If the month passes 12, the year goes up and the
     * output is year, sep, "01", sep, "5". Otherwise a day under 10 gets a leading zero.
     */
    public String getDataPrevista(int tempo, String dataActual) {
        
        char data[] = dataActual.toCharArray();
        
        String dataPrevista = "...";
        int b = Integer.parseInt(data[0] + "" + data[1]);//dia
        int b1 = b + tempo;//dia + tempo
        int c = Integer.parseInt(data[3] + "" + data[4]);//mes
        int d = Integer.parseInt(data[6] + "" + data[7] + "" + data[8] + "" + data[9]);//ano
        if (b1 > 30) {
            c++;
            b1 -= 30;
            if (c > 12) {
                d++;
                c = 1;
                dataPrevista = "" + d + "" + data[2] + "0" + c + "" + data[5] + "" + b1;
            } else if (b1 < 10) {
                dataPrevista = "" + d + "" + data[2] + "" + c + "" + data[5] + "0" + b1;
            } else if (b1 >= 10) {
                dataPrevista = "" + d + "" + data[2] + "" + c + "" + data[5] + "" + b1;
            }

        } else {
            // Without a rollover nothing is padded, so day 3 plus tempo 4 in month 6 gives
            // year-6-7.
            dataPrevista = "" + d + "" + data[2] + "" + c + "" + data[5] + "" + b1;
        }
        return dataPrevista;
    }
    
    public String getDataPrevista1(int tempo, String dataActual, String dataLicenca) {

        Date d1 = null;
        Date d2 = null;
        String dataCompleta = "";
        int dia = 0;
        int mes = 0;
        int ano = 0;
        // Converts days to hours. Setting a Date's hours beyond 23 rolls it forward whole days, so
        // tempo 3 makes setHours(72), which lands three days later at 00:00.
        int temporizador = 24 * tempo;

        try {

            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-d");
            d1 = df.parse(dataActual);
            d2 = df.parse(dataLicenca);

            // The time is added to whichever date is later: dataActual if it is strictly after
            // dataLicenca, otherwise dataLicenca, which also covers equal dates.
            if (d1.getTime() > d2.getTime()) {
                d1.setHours(temporizador);
                // Date.getYear counts from 1900 and getMonth from zero, so both are adjusted to
                // calendar values.
                ano = d1.getYear()+1900;
                dia = d1.getDate();
                mes = d1.getMonth()+1;
            } else if (d1.getTime() <= d2.getTime()) {
                d2.setHours(temporizador);
                ano = d2.getYear()+1900;
                dia = d2.getDate();
                mes = d2.getMonth()+1;
            }else{
                d2.setHours(temporizador);//Horas
            }
            
            String d, m;
            
            // Day and month are zero-padded here, so the result is always in yyyy-MM-dd form,
            // unlike getDataPrevista.
            if(dia < 10){
                d = "0"+dia;
            }else{
                d = dia+"";
            }
            
            if(mes < 10){
                m = "0"+mes;
            }else{
                m = mes+"";
            }
            
            dataCompleta = ano+"-"+m+"-"+d;
            
            System.out.println("Data Completa: " + dataCompleta);

        } catch (NullPointerException ex) {
            ex.printStackTrace();
        } catch (ParseException ex) {
            Logger.getLogger(OperacoesExternas.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Returns "" when either date fails to parse, because the ParseException skips the
        // assignment.
        return dataCompleta;
    }

    public void EnviarEmail(String sms) {
        // The recipient is the address read from rsl_configuracoes through getEmail, so each call
        // runs a query.
        EnviarEmail.enviarEmail("Activação de Licença: ", sms, getEmail());
    }

    public void EnviarEmail(String sms, String email) {
        EnviarEmail.enviarEmail("Activação de Licença: ", sms, email);
    }

    public List getAllSoft() {
        sql = "select item from rsl_soft order by 1";
        // Raw list of the item strings, ordered by the first selected column; it is empty when
        // there are no rows or the query fails.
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

    public List getAllTipo() {
        sql = "select item from rsl_tipos order by 1";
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

    public String getEmail() {
        String email = "";
        sql = "select * from rsl_configuracoes where codigo = 1";
        ResultSet rs = conexao.executeQuery(sql);
        try {
            if (rs.next()) {
                // Reads the second column of configuration row 1 by position, so the column order
                // of rsl_configuracoes decides which value is returned; it returns "" when the row
                // is missing.
                email = rs.getString(2);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return email;
    }

    public int getCodClientePorLicenca(String lic) {

        // Reset first, so a licence with no row gives 0 rather than a value left over from an
        // earlier call.
        conexao.inteiro = 0;
        sql = "select CodCliente from rsl_lic where lic  = ?";
        ResultSet rs = conexao.executeQuery(sql, lic);
        try {
            if (rs.next()) {
                conexao.inteiro = rs.getInt(1);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return conexao.inteiro;
    }

    public String getNomeCliente(int codigo) {
        // Each of these getters fetches the full client data again for the given code and returns
        // a single field.
        return operacoesExternasWimmarket.getDadosCliente(codigo).getNome();
    }

    public String getTelefoneCliente(int codigo) {
        return operacoesExternasWimmarket.getDadosCliente(codigo).getTelefone();
    }

    public String getEmailCliente(int codigo) {
        return operacoesExternasWimmarket.getDadosCliente(codigo).getEmail();
    }

    public String getNifCliente(int codigo) {
        return operacoesExternasWimmarket.getDadosCliente(codigo).getNif();
    }

    public String getPessoContCliente(int codigo) {
        return operacoesExternasWimmarket.getDadosCliente(codigo).getPessoaContacto();
    }

    public String getUserVenda(String lic) {

        // The join requires the user's Cod to equal both CodUser and CodiUser on the licence, so a
        // licence where the two differ yields no row.
        sql = "SELECT\n"
                + "     rsl_lic.`lic` AS rsl_lic_lic,\n"
                + "     rsl_lic.`Codigo` AS rsl_lic_Codigo,\n"
                + "     rsl_lic.`CodiUser` AS rsl_lic_CodiUser,\n"
                + "     rsl_lic.`CodStatus` AS rsl_lic_CodStatus,\n"
                + "     rsl_users.`User` AS rsl_users_User\n"
                + "FROM\n"
                + "     `rsl_users` rsl_users INNER JOIN `rsl_lic` rsl_lic ON rsl_users.`Cod` = rsl_lic.`CodUser`\n"
                + "     AND rsl_users.`Cod` = rsl_lic.`CodiUser` where lic = ?";
        ResultSet rs = conexao.executeQuery(sql, lic);
        try {
            if (rs.next()) {
                // Column 5 is the User alias, taken by position from the select list.
                return rs.getString(5);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public VendasModelo getDadosCliente(String lic) {
        sql = "SELECT * FROM rsl.rsl_vendas where Licenca = ?";
        ResultSet rs = conexao.executeQuery(sql, lic);
        try {
            if (rs.next()) {
                // Builds the model from the first sale row of the licence; the method returns null
                // when there is no sale or the query fails, so callers must check for null.
                return new VendasModelo(rs.getInt("Codigo"), rs.getInt ("CodigoCliente"), rs.getInt("CodigoFactura"), rs.getInt("CodigoUtilizador"), rs.getString("Licenca"), rs.getString("DataVenda"), rs.getString("NomeCliente"), rs.getString("NifCliente"), rs.getString("Telefone"), rs.getString("PessoaContacto"), rs.getString("EmailCliente"));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public String getUserPorCodigo(int codigo) {
        sql = "SELECT User FROM rsl_users where Cod = " + codigo;
        ResultSet rs = conexao.executeQuery(sql);
        try {
            if (rs.next()) {
                return rs.getString("User");
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        // Returns "" when no user has that code.
        return "";
    }
}
