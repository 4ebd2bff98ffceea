INSERT INTO fecha_proceso VALUES ('2026-12-15', '2026-12-16', '2026-12-17');

INSERT INTO divisa VALUES (1, 'Dolar estadounidense', 'USD', 2, FALSE, TRUE), (2, 'Euro', 'EUR', 60, FALSE, TRUE),
	(3, 'Real', 'BRL', 12, TRUE, FALSE);
-- tipo de precio 1 comprador, 2 vendedor; the real has no cotizacion
INSERT INTO cotizacion VALUES (1, 1, 1450.5), (1, 2, 1500), (2, 1, 1600.25);
INSERT INTO tipo_de_pase VALUES ('2026-12-15', 0.98), ('2026-12-16', 1.01);

INSERT INTO corresponsal VALUES (10, 'Corresponsal Nueva York'), (20, 'Corresponsal Frankfurt'), (30, 'Corresponsal sin cuentas');
INSERT INTO corresponsal_cuenta VALUES (10, 'NY-1111', 1, 1101), (10, 'NY-2222', 2, 1102), (20, 'FR-3333', 2, 1201);

-- id, nombre, descripcion_bcra, compra, venta, A4377, prohibitivo, A4940, COC, ganancias, referencia, mesa, OPCAM, pauta
INSERT INTO concepto_de_boleto VALUES
	(101, ' Exportacion de bienes ', ' B01 Cobros de exportaciones ', TRUE, FALSE, FALSE, FALSE, FALSE, FALSE, FALSE, 0, TRUE, TRUE, 0),
	(201, 'Importacion de bienes', 'B05 Pagos de importaciones', FALSE, TRUE, TRUE, TRUE, FALSE, TRUE, TRUE, 12, FALSE, TRUE, 2);

INSERT INTO clase_de_operacion VALUES (1, 'Transferencia recibida', FALSE, 2), (2, 'Cobranza de exportacion', FALSE, 13),
	(3, 'Transferencia por leasing', TRUE, 2);
INSERT INTO clase_de_operacion_sector VALUES (1, 10), (2, 10), (3, 20);
INSERT INTO tipo_de_tratamiento VALUES (1, 'Normal'), (2, 'Urgente');
INSERT INTO clase_de_operacion_tratamiento VALUES (1, 1), (1, 2), (2, 1);

INSERT INTO socio VALUES ('1001', 'Exportadora del Sur SA', 80, 30712345678, 1), ('1002', 'Importadora Norte SRL', 80, 30798765432, 2);
INSERT INTO socio_email VALUES ('1001', 'pagos@sur.example'), ('1001', 'comex@sur.example');

INSERT INTO ingreso_de_divisa VALUES
	(1, 5, 2026, 7001, 1, '1001', 'ACME Corp', 'US-4455', 3, 1, 1, 25000, '2026-12-10', '2026-12-20', '2026-12-09', 2),
	(1, 5, 2025, 6001, 1, '1001', 'Globex GmbH', 'DE-7788', 3, 2, 2, 12000, '2025-06-10', '2025-06-20', '2025-06-09', 13),
	(2, 7, 2026, 7002, 1, '1002', 'Initech Ltd', 'UK-9900', 3, 1, 1, 5000, '2026-11-10', '2026-11-20', '2026-11-09', 2);

INSERT INTO comision VALUES (0, 'TRF', 1, 0.5, 10, 100), (1001, 'TRF', 1, 0.2, 5, 0);

INSERT INTO permiso_embarque VALUES
	('26001EC01000001A', '30712345678', 1001, 'USD', 191, 10000, 500, 10500, 0),
	('26001EC01000002B', '30712345678', 1001, 'USD', 191, 8000, 0, 8000, 500),
	('26001EC01000003C', '30712345678', 1001, 'USD', 7, 5000, 0, 5000, 0),
	('26001EC01000004D', '30712345678', 1001, 'EUR', 191, 3000, 0, 0, 0);

INSERT INTO pais VALUES (212, 'Estados Unidos'), (203, 'Brasil');

-- id, socio, cliente_secuencia, operacion, acreedor, tipo_acreedor, pais, banco, banco_reasignador, boleto, divisa,
-- importe_original, total_afectado, saldo_afectado, saldo_aplicado, saldo, total_aplicado, tipo_operacion, periodo,
-- tasa, fechas ingreso, vencimiento, limite, presentacion, final, especificidad, documentacion, prorrogas, plazo,
-- informado_bcra, filial, filial_socio
INSERT INTO sapp VALUES
	(500, '1001', 1, 3001, 'ACME Corp', 1, 212, 191, 0, 'B-9001', 1, 50000, 10000, 40000, 40000, 40000, 10000, 2, 2,
	 0, '2026-10-01', '2027-04-01', '2027-03-01', NULL, NULL, FALSE, TRUE, FALSE, 1, TRUE, 5, 5),
	(501, '1001', 2, 3002, 'Globo SA', 1, 203, 191, 0, 'B-9002', 3, 1000, 0, 1000, 1000, 1000, 0, 7, 2,
	 0, '2026-11-01', '2027-05-01', '2027-04-01', NULL, NULL, FALSE, FALSE, FALSE, 0, FALSE, 5, 5);

-- sapp_id, secuencia, embarque, banco, cumplido, afectacion, fob, flete, otros, saldo_permiso, en_plazo, cond_venta,
-- afecta, nro_aplicacion
INSERT INTO sapp_afectacion VALUES
	(500, 1, '26001EC01000002B', 191, '2026-10-20', '2026-10-25', 8000, 0, 0, 8000, TRUE, 'FOB', 'S', 0),
	(500, 2, '26001EC01000001A', 191, '2026-10-21', '2026-10-26', 2000, 0, 0, 10500, TRUE, 'FOB', 'S', 1);
-- sapp_id, secuencia, embarque, banco, cumplido, afectacion, aplicacion, fob, flete, otros, saldo_permiso, en_plazo,
-- cond_venta, presento_c3602, nro_autorizacion_bcra, cid_fob, cid_fle, forma, nro_afectacion
INSERT INTO sapp_aplicacion VALUES
	(500, 1, '26001EC01000001A', 191, '2026-10-21', '2026-10-26', '2026-11-02', 2000, 0, 0, 10500, TRUE, 'FOB', TRUE,
	 NULL, 0, 0, 4, 2);
