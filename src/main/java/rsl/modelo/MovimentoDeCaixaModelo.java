/*
 * Carries money figures for a user: five separate totals (totalMulticaixa, totalNumerario,
 * totalDeposito, totalTransferencia, totalOutros), a single valor with its formaDePagamento and
 * codes, a Utilizador name and a data string. Five constructors each fill a different subset of
 * these fields. Whatever a constructor skips keeps the Java default: 0 for ints, 0.0 for doubles
 * and null for strings. No method adds, checks or derives one figure from another, and each getter
 * returns exactly what a constructor or setter stored.
 */
package rsl.modelo;

public class MovimentoDeCaixaModelo {
    private int codigoUtilizador;
    private int codigoFormaPagamento;
    private double totalMulticaixa;
    private double totalNumerario;
    private double totalDeposito;
    private double totalTransferencia;
    private double totalOutros;
    private double valor;
    private String formaDePagamento;
    private String Utilizador;
    private String data;

    /**
     * Sets every field except data, so getData() returns null unless setData is called afterwards.
     */
    public MovimentoDeCaixaModelo(int codigoUtilizador, int codigoFormaPagamento, double totalMulticaixa, double totalNumerario, double totalDeposito, double totalTransferencia, double totalOutros, double valor, String formaDePagamento, String Utilizador) {
        this.codigoUtilizador = codigoUtilizador;
        this.codigoFormaPagamento = codigoFormaPagamento;
        this.totalMulticaixa = totalMulticaixa;
        this.totalNumerario = totalNumerario;
        this.totalDeposito = totalDeposito;
        this.totalTransferencia = totalTransferencia;
        this.totalOutros = totalOutros;
        this.valor = valor;
        this.formaDePagamento = formaDePagamento;
        this.Utilizador = Utilizador;
    }
    /**
     * Sets only the five totals and Utilizador. codigoUtilizador, codigoFormaPagamento and valor
     * stay 0, while formaDePagamento and data stay null.
     */
    public MovimentoDeCaixaModelo(double totalMulticaixa, double totalNumerario, double totalDeposito, double totalTransferencia, double totalOutros, String Utilizador) {
        
        this.totalMulticaixa = totalMulticaixa;
        this.totalNumerario = totalNumerario;
        this.totalDeposito = totalDeposito;
        this.totalTransferencia = totalTransferencia;
        this.totalOutros = totalOutros;
        
        this.Utilizador = Utilizador;
    }
    /**
     * Holds the same totals as the six-argument form, with data added. It is told apart from the
     * seven-argument form below because its String comes first, before the doubles, whereas there
     * two Strings follow them.
     */
    public MovimentoDeCaixaModelo(String data,double totalMulticaixa, double totalNumerario, double totalDeposito, double totalTransferencia, double totalOutros, String Utilizador) {
        this.data = data;
        this.totalMulticaixa = totalMulticaixa;
        this.totalNumerario = totalNumerario;
        this.totalDeposito = totalDeposito;
        this.totalTransferencia = totalTransferencia;
        this.totalOutros = totalOutros;
        this.Utilizador = Utilizador;
    }
    /**
     * Takes formaDePagamento before Utilizador. Both are Strings, so swapping the two arguments
     * compiles but stores each value in the other field.
     */
    public MovimentoDeCaixaModelo(double totalMulticaixa, double totalNumerario, double totalDeposito, double totalTransferencia, double totalOutros, String formaDePagamento, String Utilizador) {
     this.totalMulticaixa = totalMulticaixa;
        this.totalNumerario = totalNumerario;
        this.totalDeposito = totalDeposito;
        this.totalTransferencia = totalTransferencia;
        this.totalOutros = totalOutros;
        this.formaDePagamento = formaDePagamento;
        this.Utilizador = Utilizador;      
    }
        /**
         * Describes one movement by valor and formaDePagamento rather than by totals. All five
         * totals remain 0.0, so a caller reading them gets zeros, not a breakdown of valor.
         */
        public MovimentoDeCaixaModelo(int codigoUtilizador, int codigoFormaPagamento, double valor, String formaDePagamento, String Utilizador, String data) {
      this.codigoUtilizador = codigoUtilizador;
      this.codigoFormaPagamento = codigoFormaPagamento;      
      this.valor = valor;
      this.formaDePagamento = formaDePagamento;
      this.Utilizador = Utilizador;
      this.data = data;
    }
    public String getData() {
        return data;
    }

        public void setData(String data) {
        this.data = data;
    }
    public int getCodigoUtilizador() {
        return codigoUtilizador;
    }

    public void setCodigoUtilizador(int codigoUtilizador) {
        this.codigoUtilizador = codigoUtilizador;
    }

    public int getCodigoFormaPagamento() {
        return codigoFormaPagamento;
    }

    public void setCodigoFormaPagamento(int codigoFormaPagamento) {
        this.codigoFormaPagamento = codigoFormaPagamento;
    }

    public double getTotalMulticaixa() {
        return totalMulticaixa;
    }

    public void setTotalMulticaixa(double totalMulticaixa) {
        this.totalMulticaixa = totalMulticaixa;
    }

    public double getTotalNumerario() {
        return totalNumerario;
    }

    public void setTotalNumerario(double totalNumerario) {
        this.totalNumerario = totalNumerario;
    }

    public double getTotalDeposito() {
        return totalDeposito;
    }

    public void setTotalDeposito(double totalDeposito) {
        this.totalDeposito = totalDeposito;
    }

    public double getTotalTransferencia() {
        return totalTransferencia;
    }

    public void setTotalTransferencia(double totalTransferencia) {
        this.totalTransferencia = totalTransferencia;
    }

    public double getTotalOutros() {
        return totalOutros;
    }

    public void setTotalOutros(double totalOutros) {
        this.totalOutros = totalOutros;
    }

    public double getValor() {
        return valor;
    }

    /**
     * valor is independent of the totals: setting it changes no total, and setting a total does
     * not change valor.
     */
    public void setValor(double valor) {
        this.valor = valor;
    }

    public String getFormaDePagamento() {
        return formaDePagamento;
    }

    public void setFormaDePagamento(String formaDePagamento) {
        this.formaDePagamento = formaDePagamento;
    }

    public String getUtilizador() {
        return Utilizador;
    }

    public void setUtilizador(String Utilizador) {
        this.Utilizador = Utilizador;
    }
    

    
        

    
    
}
