CREATE TABLE fecha_proceso (
	anterior DATE NOT NULL,
	actual DATE NOT NULL,
	proxima DATE NOT NULL
);

CREATE TABLE divisa (
	id BIGINT PRIMARY KEY,
	nombre VARCHAR(60) NOT NULL,
	swift_code CHAR(3) NOT NULL,
	afip_code BIGINT NOT NULL,
	convenio BOOLEAN NOT NULL,
	bie BOOLEAN NOT NULL
);

CREATE TABLE cotizacion (
	divisa BIGINT NOT NULL REFERENCES divisa (id),
	tipo_precio BIGINT NOT NULL,
	valor DOUBLE PRECISION NOT NULL,
	PRIMARY KEY (divisa, tipo_precio)
);

CREATE TABLE tipo_de_pase (
	fecha DATE PRIMARY KEY,
	valor DOUBLE PRECISION NOT NULL
);

CREATE TABLE corresponsal (
	id BIGINT PRIMARY KEY,
	nombre VARCHAR(60) NOT NULL
);

CREATE TABLE corresponsal_cuenta (
	corresponsal BIGINT NOT NULL REFERENCES corresponsal (id),
	cuenta VARCHAR(34) NOT NULL,
	divisa BIGINT NOT NULL REFERENCES divisa (id),
	cta_contable BIGINT NOT NULL,
	PRIMARY KEY (corresponsal, cuenta)
);

CREATE TABLE concepto_de_boleto (
	id BIGINT PRIMARY KEY,
	nombre VARCHAR(60) NOT NULL,
	descripcion_bcra VARCHAR(120) NOT NULL,
	boleto_de_compra BOOLEAN NOT NULL,
	boleto_de_venta BOOLEAN NOT NULL,
	comunicacion_a_4377 BOOLEAN NOT NULL,
	prohibitivo BOOLEAN NOT NULL,
	comunicacion_a_4940 BOOLEAN NOT NULL,
	consulta_coc BOOLEAN NOT NULL,
	impuesto_a_las_ganancias BOOLEAN NOT NULL,
	codigo_referencia INT NOT NULL,
	concepto_de_la_mesa BOOLEAN NOT NULL,
	admitido_para_opcam BOOLEAN NOT NULL,
	pauta_liq_imp_ganancias INT NOT NULL
);

CREATE TABLE clase_de_operacion (
	id BIGINT PRIMARY KEY,
	descripcion VARCHAR(60) NOT NULL,
	leasing BOOLEAN NOT NULL,
	tipo_de_solicitud INT NOT NULL
);

CREATE TABLE clase_de_operacion_sector (
	clase BIGINT NOT NULL REFERENCES clase_de_operacion (id),
	sector BIGINT NOT NULL,
	PRIMARY KEY (clase, sector)
);

CREATE TABLE tipo_de_tratamiento (
	id BIGINT PRIMARY KEY,
	descripcion VARCHAR(60) NOT NULL
);

CREATE TABLE clase_de_operacion_tratamiento (
	clase BIGINT NOT NULL REFERENCES clase_de_operacion (id),
	tratamiento BIGINT NOT NULL REFERENCES tipo_de_tratamiento (id),
	PRIMARY KEY (clase, tratamiento)
);

CREATE TABLE socio (
	id_persona VARCHAR(20) PRIMARY KEY,
	razon_social VARCHAR(120) NOT NULL,
	documento_tipo INT NOT NULL,
	documento_numero BIGINT NOT NULL,
	jurisdiccion BIGINT NOT NULL
);

CREATE TABLE socio_email (
	id_persona VARCHAR(20) NOT NULL REFERENCES socio (id_persona),
	email VARCHAR(120) NOT NULL,
	PRIMARY KEY (id_persona, email)
);

CREATE TABLE ingreso_de_divisa (
	lugar_operacion BIGINT NOT NULL,
	sucursal BIGINT NOT NULL,
	anio INT NOT NULL,
	nro_operacion BIGINT NOT NULL,
	secuencia BIGINT NOT NULL,
	id_persona VARCHAR(20) NOT NULL REFERENCES socio (id_persona),
	ordenante_nombre VARCHAR(120),
	ordenante_cuenta VARCHAR(34),
	clase_de_solicitud BIGINT NOT NULL,
	clase_de_operacion BIGINT NOT NULL REFERENCES clase_de_operacion (id),
	divisa BIGINT NOT NULL REFERENCES divisa (id),
	importe DOUBLE PRECISION NOT NULL,
	fecha_disponibilidad DATE,
	fecha_limite DATE,
	fecha_alta DATE,
	tipo_de_solicitud INT NOT NULL,
	PRIMARY KEY (lugar_operacion, sucursal, anio)
);

CREATE TABLE comision (
	cliente INT NOT NULL,
	concepto VARCHAR(10) NOT NULL,
	moneda BIGINT NOT NULL,
	porcentaje DOUBLE PRECISION NOT NULL,
	minimo DOUBLE PRECISION NOT NULL,
	maximo DOUBLE PRECISION NOT NULL,
	PRIMARY KEY (cliente, concepto, moneda)
);

CREATE TABLE permiso_embarque (
	numero VARCHAR(16) PRIMARY KEY,
	cuit VARCHAR(11) NOT NULL,
	socio INT NOT NULL,
	divisa CHAR(3) NOT NULL,
	banco INT NOT NULL,
	importe_fob DOUBLE PRECISION NOT NULL,
	importe_flete DOUBLE PRECISION NOT NULL,
	saldo DOUBLE PRECISION NOT NULL,
	sapp_id BIGINT DEFAULT 0 NOT NULL
);

CREATE TABLE pais (
	id BIGINT PRIMARY KEY,
	nombre VARCHAR(60) NOT NULL
);

CREATE TABLE sapp (
	id BIGINT PRIMARY KEY,
	id_persona VARCHAR(20) NOT NULL REFERENCES socio (id_persona),
	cliente_secuencia INT NOT NULL,
	operacion INT NOT NULL,
	acreedor VARCHAR(120),
	tipo_acreedor INT NOT NULL,
	pais BIGINT,
	banco INT NOT NULL,
	banco_reasignador INT NOT NULL,
	boleto VARCHAR(20),
	divisa BIGINT NOT NULL REFERENCES divisa (id),
	importe_original DOUBLE PRECISION NOT NULL,
	total_afectado DOUBLE PRECISION NOT NULL,
	saldo_afectado DOUBLE PRECISION NOT NULL,
	saldo_aplicado DOUBLE PRECISION NOT NULL,
	saldo DOUBLE PRECISION NOT NULL,
	total_aplicado DOUBLE PRECISION NOT NULL,
	tipo_operacion INT NOT NULL,
	periodo INT NOT NULL,
	tasa DOUBLE PRECISION NOT NULL,
	fecha_ingreso DATE,
	fecha_vencimiento DATE,
	fecha_limite DATE,
	fecha_presentacion DATE,
	fecha_final DATE,
	tiene_especificidad BOOLEAN NOT NULL,
	tiene_documentacion BOOLEAN NOT NULL,
	tiene_prorrogas BOOLEAN NOT NULL,
	plazo INT NOT NULL,
	informado_bcra BOOLEAN NOT NULL,
	filial BIGINT NOT NULL,
	filial_socio BIGINT NOT NULL
);

CREATE TABLE sapp_afectacion (
	sapp_id BIGINT NOT NULL REFERENCES sapp (id),
	secuencia BIGINT NOT NULL,
	embarque VARCHAR(16),
	banco INT NOT NULL,
	fecha_cumplido DATE,
	fecha_afectacion DATE,
	importe_fob DOUBLE PRECISION NOT NULL,
	importe_flete DOUBLE PRECISION NOT NULL,
	importe_otros DOUBLE PRECISION NOT NULL,
	saldo_permiso DOUBLE PRECISION NOT NULL,
	en_plazo BOOLEAN NOT NULL,
	cond_venta VARCHAR(3),
	afecta VARCHAR(1),
	nro_aplicacion INT DEFAULT 0 NOT NULL,
	PRIMARY KEY (sapp_id, secuencia)
);

CREATE TABLE sapp_aplicacion (
	sapp_id BIGINT NOT NULL REFERENCES sapp (id),
	secuencia BIGINT NOT NULL,
	embarque VARCHAR(16),
	banco INT NOT NULL,
	fecha_cumplido DATE,
	fecha_afectacion DATE,
	fecha_aplicacion DATE,
	importe_fob DOUBLE PRECISION NOT NULL,
	importe_flete DOUBLE PRECISION NOT NULL,
	importe_otros DOUBLE PRECISION NOT NULL,
	saldo_permiso DOUBLE PRECISION NOT NULL,
	en_plazo BOOLEAN NOT NULL,
	cond_venta VARCHAR(3),
	presento_c3602 BOOLEAN NOT NULL,
	nro_autorizacion_bcra VARCHAR(20),
	cid_fob DOUBLE PRECISION NOT NULL,
	cid_fle DOUBLE PRECISION NOT NULL,
	forma INT NOT NULL,
	nro_afectacion INT DEFAULT 0 NOT NULL,
	PRIMARY KEY (sapp_id, secuencia)
);

CREATE TABLE tes_movimiento (
	id BIGINT GENERATED BY DEFAULT AS IDENTITY PRIMARY KEY,
	peticion BIGINT NOT NULL,
	canal VARCHAR(20),
	transaction_id VARCHAR(40),
	sapp_id BIGINT NOT NULL,
	movcode CHAR(1) NOT NULL,
	importe DOUBLE PRECISION NOT NULL,
	client_rate DOUBLE PRECISION NOT NULL
);
