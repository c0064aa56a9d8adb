/*
 * Holds one licence activation record as HistoricoController returns it: the licence key, dates,
 * the machine's details and the client's contact data, all as strings. It has no setters, so a
 * record keeps the values it was built with.
 */
package rsl.modelo;

public class Historico {

    private String codigoLicenca;
    private String dataActivacao;
    private String dataPrevista;
    private String macAdress;
    private String computerName;
    private String ipAdress;
    private String telefoneContacto;
    private String companyName;
    private String country;
    private String email;
    private String nif;
    private String pessoaContacto;

    /**
     * All twelve parameters are Strings, so two swapped arguments still compile and are only
     * caught by wrong data; the tests check that key, computer name and company name come back in
     * the getters of the same names.
     */
    public Historico(String codigoLicenca, String dataActivacao, String dataPrevista, String macAdress, String computerName, String ipAdress, String telefoneContacto, String companyName, String country, String email, String nif, String pessoaContacto) {
        this.codigoLicenca = codigoLicenca;
        this.dataActivacao = dataActivacao;
        this.dataPrevista = dataPrevista;
        this.macAdress = macAdress;
        this.computerName = computerName;
        this.ipAdress = ipAdress;
        this.telefoneContacto = telefoneContacto;
        this.companyName = companyName;
        this.country = country;
        this.email = email;
        this.nif = nif;
        this.pessoaContacto = pessoaContacto;
    }

    public String getCodigoLicenca() {
        return codigoLicenca;
    }

    public String getDataActivacao() {
        return dataActivacao;
    }

    public String getDataPrevista() {
        return dataPrevista;
    }

    public String getMacAdress() {
        return macAdress;
    }

    public String getComputerName() {
        return computerName;
    }

    public String getIpAdress() {
        return ipAdress;
    }

    public String getTelefoneContacto() {
        return telefoneContacto;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getNif() {
        return nif;
    }

    public String getPessoaContacto() {
        return pessoaContacto;
    }
}
