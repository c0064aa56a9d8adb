#!/usr/bin/env bash
# Instala o MariaDB do Debian se faltar, inicia-o, cria o utilizador rsl (senha rsl) e carrega sql/rsl.sql.
# Pode correr mais de uma vez.
set -e
cd "$(dirname "$0")"
if ! command -v mariadbd >/dev/null && [ ! -x /usr/sbin/mariadbd ]; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
    service mariadb start
    for i in $(seq 60); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb < rsl.sql
mariadb -e "CREATE USER IF NOT EXISTS 'rsl'@'localhost' IDENTIFIED BY 'rsl'; GRANT ALL PRIVILEGES ON rsl.* TO 'rsl'@'localhost';"
