package rsl;

import static org.junit.Assert.assertTrue;

import java.sql.ResultSet;
import java.sql.SQLException;

import rsl.util.BDConexao;

// Base dos testes: uma ligacao a base de dados e um sufixo unico por teste, para nao depender de outras linhas.
public abstract class BaseTeste {

    protected static BDConexao conexao = new BDConexao();
    protected String u = Long.toString(System.nanoTime(), 36);
    private int licencas;

    // Executa o insert e devolve o codigo gerado
    protected int inserir(String sql, Object... valores) throws SQLException {
        assertTrue(conexao.executeUpdate(sql, valores));
        return lerInt("select last_insert_id()");
    }

    protected int lerInt(String sql, Object... valores) throws SQLException {
        ResultSet rs = conexao.executeQuery(sql, valores);
        assertTrue(rs.next());
        return rs.getInt(1);
    }

    // Uma licenca em rsl_lic, com o tipo, o software e o status dados
    protected String novaLicenca(int tipo, int soft, int status) throws SQLException {
        String lic = "L" + u + "-" + ++licencas;
        inserir("insert into rsl_lic(lic, CodTipo, CodSoft, Tempo, CodStatus) values(?, ?, ?, 30, ?)", lic, tipo, soft, status);
        return lic;
    }
}
