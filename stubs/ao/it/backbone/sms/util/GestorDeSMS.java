/*
 * Stand-in for the SMS gateway's client, which can't be had here. It sends nothing: it writes to
 * standard output the sender, number and text that it would send. No network.
 */
package ao.it.backbone.sms.util;

public class GestorDeSMS {

    private String remetente;

    public GestorDeSMS(String utilizador, String senha, String remetente) {
        this.remetente = remetente;
    }

    public void enviar(String numero, String mensagem) {
        System.out.println("SMS de " + remetente + " para " + numero + ": " + mensagem);
    }
}
