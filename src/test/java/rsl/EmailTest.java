package rsl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.security.Security;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.icegreen.greenmail.util.DummySSLSocketFactory;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import rsl.external_classes.OperacoesExternas;

public class EmailTest extends BaseTeste {

    private GreenMail servidor = new GreenMail(new ServerSetup(465, "127.0.0.1", ServerSetup.PROTOCOL_SMTPS));

    @Before
    public void iniciar() {
        // The JVM reads this provider when it first builds the default SSL socket factory, so it
        // must be set before any mail is sent; the test factory accepts the local server's
        // certificate.
        Security.setProperty("ssl.SocketFactory.provider", DummySSLSocketFactory.class.getName());
        System.setProperty("rsl.smtp.host", "127.0.0.1");
        servidor.setUser("info@empresa.example", "info@empresa.example", "SMTP_PASSWORD");
        servidor.start();
    }

    @After
    public void parar() {
        servidor.stop();
    }

    private String destinoRecebido(int n) throws Exception {
        // Waits up to 10 seconds for at least n messages, then returns the n-th one received,
        // counting from 1.
        assertTrue(servidor.waitForIncomingEmail(10000, n));
        MimeMessage m = servidor.getReceivedMessages()[n - 1];
        // The subject is a fixed text with nothing after the colon and space.
        assertEquals("Activação de Licença: ", m.getSubject());
        return m.getRecipients(Message.RecipientType.TO)[0].toString();
    }

    @Test
    public void enviaParaOEnderecoDado() throws Exception {
        new OperacoesExternas().EnviarEmail("Licenca X", "cliente" + u + "@x.example");
        assertEquals("cliente" + u + "@x.example", destinoRecebido(1));
    }

    @Test
    public void enviaParaOEnderecoDasConfiguracoes() throws Exception {
        // The upsert writes the address into configuration row 1 whether or not that row exists
        // yet, and getEmail reads it from there.
        conexao.executeUpdate("insert into rsl_configuracoes(codigo, Email) values(1, ?) on duplicate key update Email = ?", "admin" + u + "@x.example", "admin" + u + "@x.example");
        OperacoesExternas op = new OperacoesExternas();
        assertEquals("admin" + u + "@x.example", op.getEmail());
        op.EnviarEmail("Licenca Y");
        assertEquals("admin" + u + "@x.example", destinoRecebido(1));
    }
}
