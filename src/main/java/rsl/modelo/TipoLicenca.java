/*
 * Holds a licenca string and three ints, codigo, tempo and intcod, each with a getter and setter.
 * No unit or range is enforced on tempo or intcod.
 */
package rsl.modelo;

public class TipoLicenca {

    private String licenca;
    private int codigo;
    private int tempo;
    private int intcod;

    /**
     * Builds an empty instance: licenca is null and the three ints are 0 until the setters run.
     */
    public TipoLicenca() {
    }

    public TipoLicenca(String licenca, int codigo, int tempo, int intcod) {
        this.licenca = licenca;
        this.codigo = codigo;
        this.tempo = tempo;
        this.intcod = intcod;

    }

    public String getLicenca() {
        return licenca;
    }

    public void setLicenca(String licenca) {
        this.licenca = licenca;
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public int getTempo() {
        return tempo;
    }

    public void setTempo(int tempo) {
        this.tempo = tempo;
    }

    public int getIntcod() {
        return intcod;
    }

    public void setIntcod(int intcod) {
        this.intcod = intcod;
    }
}
