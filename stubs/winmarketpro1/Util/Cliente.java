/*
 * Part of the stand-in for the shop program's client look-up: one client's data, as
 * OperacoesExternasWimmarket.getDadosCliente returns it.
 */
package winmarketpro1.Util;

public class Cliente {

    private String nome;
    private String telefone;
    private String email;
    private String nif;
    private String pessoaContacto;

    public Cliente(String nome, String telefone, String email, String nif, String pessoaContacto) {
        this.nome = nome;
        this.telefone = telefone;
        this.email = email;
        this.nif = nif;
        this.pessoaContacto = pessoaContacto;
    }

    public String getNome() {
        return nome;
    }

    public String getTelefone() {
        return telefone;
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
