/*
 * Holds one record of eleven values: four int codes (codigo, codigoCliente, codigoFactura,
 * codigoUtilizador), a licenca string, a dataVEnda string and five client strings such as
 * nomeCliente, nifCliente and emailCliente. Two constructors fill either every field or none, and
 * each field has its own getter and setter. The codes are stored as plain ints, with no lookup or
 * validation against other records.
 */
package rsl.modelo;

public class VendasModelo {
    private int codigo;
    private int codigoCliente;
    private int codigoFactura;
    private int codigoUtilizador;
    private String licenca;
    private String dataVEnda;
    private String nomeCliente;
    private String nifCliente;
    private String telefoneCliente;
    private String pessoaContactoCliente;
    private String emailCliente;

    /**
     * Takes the four ints first, then seven Strings. dataVEnda is stored as text, so its format is
     * whatever the caller passes, and no date parsing happens here.
     */
    public VendasModelo(int codigo, int codigoCliente, int codigoFactura, int codigoUtilizador, String licenca, String dataVEnda, String nomeCliente, String nifCliente, String telefoneCliente, String pessoaContactoCliente, String emailCliente) {
        this.codigo = codigo;
        this.codigoCliente = codigoCliente;
        this.codigoFactura = codigoFactura;
        this.codigoUtilizador = codigoUtilizador;
        this.licenca = licenca;
        this.dataVEnda = dataVEnda;
        this.nomeCliente = nomeCliente;
        this.nifCliente = nifCliente;
        this.telefoneCliente = telefoneCliente;
        this.pessoaContactoCliente = pessoaContactoCliente;
        this.emailCliente = emailCliente;
    }

    /**
     * Creates an empty record: the four codes are 0 and all seven Strings are null until set.
     */
    public VendasModelo() {
        
        
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public int getCodigoCliente() {
        return codigoCliente;
    }

    public void setCodigoCliente(int codigoCliente) {
        this.codigoCliente = codigoCliente;
    }

    public int getCodigoFactura() {
        return codigoFactura;
    }

    public void setCodigoFactura(int codigoFactura) {
        this.codigoFactura = codigoFactura;
    }

    public int getCodigoUtilizador() {
        return codigoUtilizador;
    }

    public void setCodigoUtilizador(int codigoUtilizador) {
        this.codigoUtilizador = codigoUtilizador;
    }

    public String getLicenca() {
        return licenca;
    }

    public void setLicenca(String licenca) {
        this.licenca = licenca;
    }

    public String getDataVEnda() {
        return dataVEnda;
    }

    public void setDataVEnda(String dataVEnda) {
        this.dataVEnda = dataVEnda;
    }

    public String getNomeCliente() {
        return nomeCliente;
    }

    public void setNomeCliente(String nomeCliente) {
        this.nomeCliente = nomeCliente;
    }

    /**
     * nifCliente is a String rather than a number, so leading zeros or separators in the value are
     * kept as given.
     */
    public String getNifCliente() {
        return nifCliente;
    }

    public void setNifCliente(String nifCliente) {
        this.nifCliente = nifCliente;
    }

    public String getTelefoneCliente() {
        return telefoneCliente;
    }

    public void setTelefoneCliente(String telefoneCliente) {
        this.telefoneCliente = telefoneCliente;
    }

    public String getPessoaContactoCliente() {
        return pessoaContactoCliente;
    }

    public void setPessoaContactoCliente(String pessoaContactoCliente) {
        this.pessoaContactoCliente = pessoaContactoCliente;
    }

    public String getEmailCliente() {
        return emailCliente;
    }

    /**
     * Stores the value without any check that the text is a valid address.
     */
    public void setEmailCliente(String emailCliente) {
        this.emailCliente = emailCliente;
    }
    
    
    
}
