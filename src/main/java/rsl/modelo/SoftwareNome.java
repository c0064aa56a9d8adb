/*
 * Holds one software-name row: its numeric code, its name and the binary-string code stored with
 * it, as TipoSoftawreNome saves and alters it.
 */
package rsl.modelo;

public class SoftwareNome {

    private int codigo;
    private String item;
    private String binCod;

    public SoftwareNome(int codigo, String item, String binCod) {
        this.codigo = codigo;
        this.item = item;
        this.binCod = binCod;
    }

    public int getCodigo() {
        return codigo;
    }

    public String getItem() {
        return item;
    }

    public String getBinCod() {
        return binCod;
    }
}
