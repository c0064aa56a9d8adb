/*
 * Holds one record of ten values: a numeric codigo plus nine strings such as CodigoLicenca,
 * dataActivacao, MacAdress and Email. Each value is exposed through a plain getter and setter. The
 * values are stored exactly as passed, with no parsing, trimming or validation, so dataActivacao
 * and the address fields keep whatever text format the caller supplies.
 */
package rsl.modelo;

public class ActivarLicenca {

private int codigo;
private String CodigoLicenca;
private String dataActivacao;
private String MacAdress;
private String ComputerName;
private String IpAdress;
private String Country;
private String CompanyName ;
private String Phone;
private String Email ;


    /**
     * Fills every field, including codigo. The argument order must match the parameter list,
     * because nine adjacent String parameters mean a swapped pair still compiles.
     */
    public ActivarLicenca(int codigo, String CodigoLicenca, String dataActivacao, String MacAdress, String ComputerName, String IpAdress, String Country, String CompanyName, String Phone, String Email) {
        this.codigo = codigo;
        this.CodigoLicenca = CodigoLicenca;
        this.dataActivacao = dataActivacao;
        this.MacAdress = MacAdress;
        this.ComputerName = ComputerName;
        this.IpAdress = IpAdress;
        this.Country = Country;
        this.CompanyName = CompanyName;
        this.Phone = Phone;
        this.Email = Email;
    }

    /**
     * Sets the nine string fields but not codigo, which keeps the int default of 0 until setCodigo
     * is called. For example, an object built here reports getCodigo() == 0.
     */
    public ActivarLicenca(String CodigoLicenca, String dataActivacao, String MacAdress, String ComputerName, String IpAdress, String Country, String CompanyName, String Phone, String Email) {
       
        this.CodigoLicenca = CodigoLicenca;
        this.dataActivacao = dataActivacao;
        this.MacAdress = MacAdress;
        this.ComputerName = ComputerName;
        this.IpAdress = IpAdress;
        this.Country = Country;
        this.CompanyName = CompanyName;
        this.Phone = Phone;
        this.Email = Email;
    }

    public int getCodigo() {
        return codigo;
    }

    /**
     * Replaces codigo after construction, and is the only way to give a codigo to an object built
     * with the nine-argument constructor.
     */
    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public String getCodigoLicenca() {
        return CodigoLicenca;
    }

    public void setCodigoLicenca(String CodigoLicenca) {
        this.CodigoLicenca = CodigoLicenca;
    }

    public String getDataActivacao() {
        return dataActivacao;
    }

    public void setDataActivacao(String dataActivacao) {
        this.dataActivacao = dataActivacao;
    }

    public String getMacAdress() {
        return MacAdress;
    }

    public void setMacAdress(String MacAdress) {
        this.MacAdress = MacAdress;
    }

    public String getComputerName() {
        return ComputerName;
    }

    public void setComputerName(String ComputerName) {
        this.ComputerName = ComputerName;
    }

    public String getIpAdress() {
        return IpAdress;
    }

    public void setIpAdress(String IpAdress) {
        this.IpAdress = IpAdress;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String Country) {
        this.Country = Country;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    
}
