/*
 * Holds a codigo, a codigoPais and a designacao, with a getter and setter for each. codigoPais is
 * stored only as a number, and nothing here checks it against another record.
 */
package rsl.modelo;

public class Provincia {
    private int codigo;
    private int codigoPais;
    private String designacao;

    public Provincia(int codigo, int codigoPais, String designacao) {
        this.codigo = codigo;
        this.codigoPais = codigoPais;
        this.designacao = designacao;
    }

    /**
     * Leaves codigo at 0 until setCodigo is called.
     */
    public Provincia(int codigoPais, String designacao) {
        this.codigoPais = codigoPais;
        this.designacao = designacao;
    }
    
    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public int getCodigoPais() {
        return codigoPais;
    }

    public void setCodigoPais(int codigoPais) {
        this.codigoPais = codigoPais;
    }

    public String getDesignacao() {
        return designacao;
    }

    public void setDesignacao(String designacao) {
        this.designacao = designacao;
    }
    
    
}
