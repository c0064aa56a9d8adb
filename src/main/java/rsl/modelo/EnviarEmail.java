package rsl.modelo;

import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.SimpleEmail;

public class EnviarEmail {
/**
 * Envia uma mensagem de email apartir de um servidor SMTP
 * 
 * @param assunto - Parâmetro que recebe assunto do email;
 * @param sms - Parâmetro que recebe mensagem a ser enviada no email;
 * @param destino - Parâmetro que recebe o destinatário do email;
 */
    public static void enviarEmail(String assunto, String sms, String destino) {
        System.out.println("Aqui "+ destino);
        // Any EmailException is printed and swallowed, so callers get no signal when sending fails
        // and cannot react to it.
        try {
            SimpleEmail email = new SimpleEmail();
            System.out.println("alterando hostname...");
            email.setHostName(System.getProperty("rsl.smtp.host", "mail.empresa.example"));
            email.setSmtpPort(587);
            email.addTo(destino);
            email.setFrom("info@empresa.example", "Empresa");
            email.setSubject(assunto);
            email.setMsg(sms);
            System.out.println("autenticando...");
            email.setSSL(true);
            email.setAuthentication("info@empresa.example", "SMTP_PASSWORD");
            email.setTLS(true);
            System.out.println("enviando...");
            // send() contacts the SMTP server and blocks the calling thread until it finishes or
            // fails.
            email.send();
            System.out.println("Email enviado!");
        } catch (EmailException ex) {
            ex.printStackTrace();
        }
    }
}
