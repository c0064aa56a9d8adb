-- Base de dados rsl: as tabelas e colunas que o SQL de src/ le e escreve.
CREATE DATABASE IF NOT EXISTS rsl CHARACTER SET utf8mb4;
USE rsl;

CREATE TABLE IF NOT EXISTS rsl_pais (
    Cod INT AUTO_INCREMENT PRIMARY KEY,
    Designacao VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS rsl_provincias (
    Cod INT AUTO_INCREMENT PRIMARY KEY,
    Designacao VARCHAR(255),
    CodPais INT
);

CREATE TABLE IF NOT EXISTS rsl_soft (
    Cod INT AUTO_INCREMENT PRIMARY KEY,
    item VARCHAR(255),
    BinCod VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS rsl_status (
    Cod INT AUTO_INCREMENT PRIMARY KEY,
    item VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS rsl_tipos (
    Cod INT AUTO_INCREMENT PRIMARY KEY,
    item VARCHAR(255),
    IntCod INT,
    Tempo INT
);

CREATE TABLE IF NOT EXISTS rsl_users (
    Cod INT AUTO_INCREMENT PRIMARY KEY,
    User VARCHAR(255),
    PasseWord VARCHAR(255),
    CodigoTipoUtilizador INT,
    Status VARCHAR(50)
);

CREATE TABLE IF NOT EXISTS rsl_tipo_users (
    Codigo INT AUTO_INCREMENT PRIMARY KEY,
    Designacao VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS rsl_vendas (
    Codigo INT AUTO_INCREMENT PRIMARY KEY,
    CodigoCliente INT,
    CodigoFactura INT,
    Licenca VARCHAR(255),
    DataVenda DATETIME,
    CodigoUtilizador INT,
    NomeCliente VARCHAR(255),
    NifCliente VARCHAR(255),
    EmailCliente VARCHAR(255),
    Telefone VARCHAR(255),
    PessoaContacto VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS rsl_lic (
    Codigo INT AUTO_INCREMENT PRIMARY KEY,
    lic VARCHAR(255),
    CodTipo INT,
    CodSoft INT,
    Tempo INT,
    CodStatus INT,
    CodCliente INT,
    CodUser INT,
    CodiUser INT,
    DataVenda DATETIME
);

CREATE TABLE IF NOT EXISTS rsl_activar_licenca (
    Codigo INT AUTO_INCREMENT PRIMARY KEY,
    CodigoLicenca VARCHAR(255),
    codLicenca INT,
    DataActivacao DATETIME,
    MacAdress VARCHAR(255),
    ComputerName VARCHAR(255),
    IpAdress VARCHAR(255),
    Country VARCHAR(255),
    CompanyName VARCHAR(255),
    Phone VARCHAR(255),
    Email VARCHAR(255),
    Nif VARCHAR(255),
    PessoaContacto VARCHAR(255),
    TelefoneContacto VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS rsl_configuracoes (
    codigo INT AUTO_INCREMENT PRIMARY KEY,
    Email VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS tb_utilizadores (
    Codigo INT AUTO_INCREMENT PRIMARY KEY,
    Nome VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS tb_forma_pagamento (
    Codigo INT AUTO_INCREMENT PRIMARY KEY,
    Designacao VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS tb_pagamentoi (
    Codigo INT AUTO_INCREMENT PRIMARY KEY,
    Data DATE,
    ValorEntregue DECIMAL(12,2)
);

CREATE TABLE IF NOT EXISTS tb_pagamentos (
    Codigo INT AUTO_INCREMENT PRIMARY KEY,
    CodigoPagamento INT,
    Codigo_FormaPagamento INT,
    Codigo_Aluno INT,
    Codigo_Utilizador INT
);

-- Lida pelo substituto do programa da loja (stubs/winmarketpro1/Util/OperacoesExternasWimmarket.java)
CREATE TABLE IF NOT EXISTS tb_clientes (
    Codigo INT AUTO_INCREMENT PRIMARY KEY,
    Nome VARCHAR(255),
    Telefone VARCHAR(255),
    Email VARCHAR(255),
    Nif VARCHAR(255),
    PessoaContacto VARCHAR(255)
);
