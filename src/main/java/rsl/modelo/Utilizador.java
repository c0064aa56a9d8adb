/*
 * Holds one user record: the ints codigo and codigoTipoUser, plus the strings nome, user, pass,
 * passAdmin, confPass, tipoUser and status, each with a getter and setter. Values are kept as
 * given, and no method compares pass with confPass. tipoUser is stored separately from
 * codigoTipoUser, so nothing keeps the two in step.
 */
package rsl.modelo;

public class Utilizador {
    private int codigo;
    private int codigoTipoUser;
    private String nome;
    private String user;
    private String pass;
    private String passAdmin;
    private String confPass;
    private String tipoUser;
    private String status;
    /**
     * Fills all nine fields: the two ints come first, then seven Strings in the order nome, user,
     * pass, passAdmin, confPass, tipoUser, status. A swap among these Strings is not caught by the
     * compiler.
     */
    public Utilizador(int codigo,int codigoTipoUser, String nome, String user, String pass, String passAdmin, String confPass, String tipoUser, String status) {
        this.codigo = codigo;
        this.codigoTipoUser = codigoTipoUser;
        this.nome = nome;
        this.user = user;
        this.pass = pass;
        this.passAdmin = passAdmin;
        this.confPass = confPass;
        this.tipoUser = tipoUser;
        this.status = status;
        
    }

    /**
     * Leaves both ints at 0 and every String null, so a getter called before its setter returns 0
     * or null.
     */
    public Utilizador() {
        
    }

    
    
    

    
    
    
    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getPassAdmin() {
        return passAdmin;
    }

    public void setPassAdmin(String passAdmin) {
        this.passAdmin = passAdmin;
    }

    public String getConfPass() {
        return confPass;
    }

    public void setConfPass(String confPass) {
        this.confPass = confPass;
    }

    public String getTipoUser() {
        return tipoUser;
    }

    public void setTipoUser(String tipoUser) {
        this.tipoUser = tipoUser;
    }

    public int getCodigoTipoUser() {
        return codigoTipoUser;
    }

    public void setCodigoTipoUser(int codigoTipoUser) {
        this.codigoTipoUser = codigoTipoUser;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    
}
