/*
 * Exercises the permiso de embarque and SAPP queries and the two SAPP movement calls.
 * esAfectableAplicable validates a request and returns one value per movement without writing,
 * while afectarOaplicar writes. Each test gets its own freshly loaded database, because
 * afectarOaplicar changes saldos and inserts tes_movimiento rows. Most tests send the request
 * built by movimientos(), then compare SAPP totals, permiso saldos and the tes_movimiento table
 * against the baseline checked in assertSinCambios.
 */
package coop.bancocredicoop.xt.services.exportacion;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import coop.bancocredicoop.xt.Ejemplo;
import coop.bancocredicoop.xt.dtos.exportacion.AfectacionDto;
import coop.bancocredicoop.xt.dtos.exportacion.AplicacionDto;
import coop.bancocredicoop.xt.dtos.exportacion.MovimientosSapp;
import coop.bancocredicoop.xt.dtos.exportacion.PermisoEmbarqueDto;
import coop.bancocredicoop.xt.dtos.exportacion.SappDto;
import coop.bancocredicoop.xt.dtos.exportacion.SappEncabezadoDto;
import coop.bancocredicoop.xt.enums.FormaEnum;
import coop.bancocredicoop.xt.enums.PlazoEnum;
import coop.bancocredicoop.xt.enums.TipoAcreedorEnum;
import coop.bancocredicoop.xt.enums.TipoOperacionEnum;
import coop.bancocredicoop.xt.services.Error;
import coop.bancocredicoop.xt.services.ServiceException;
import coop.bancocredicoop.xt.services.TransactionResponse;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;

public class SappServiceTest {
	private static final String PERMISO = "26001EC01000001A";
	/**
	 * Static so the counter survives JUnit creating a new test instance for each method; it gives
	 * each database a new name.
	 */
	private static int bases;
	private DataSource dataSource;
	private Ejemplo x;
	/**
	 * Equals the sample's current process date, which ConsultasTest checks through SystemInfo.
	 */
	private final Date hoy = java.sql.Date.valueOf("2026-12-16");

	@Before
	public void baseDeDatos() throws Exception {
		// Pre-increment gives the names sapp1, sapp2 and so on; reusing a name would return the
		// already-modified database that DB_CLOSE_DELAY keeps alive.
		dataSource = Ejemplo.baseDeDatos("sapp" + ++bases);
		x = new Ejemplo(dataSource);
	}

	@Test
	public void permisosDeEmbarque() throws ServiceException {
		PermisoEmbarqueDto permiso = x.permisos.getByNumero(PERMISO);
		assertEquals(10500, permiso.getSaldo(), 0);
		assertEquals("USD", permiso.getDivisa());
		assertEquals(4, x.permisos.getByCuit("30712345678").size());
		assertEquals(Arrays.asList(PERMISO, "26001EC01000002B", "26001EC01000004D"),
				numeros(x.permisos.getByCuitBcoCredicoop("30712345678")));
		assertEquals(Arrays.asList(PERMISO, "26001EC01000002B", "26001EC01000003C"),
				numeros(x.permisos.getBySocioYDivisa(1001, "USD", 500)));
		// With SAPP 500, permiso 2B, which getBySapp shows is tied to that SAPP, is listed too;
		// with 0 it drops out.
		assertEquals(Arrays.asList(PERMISO, "26001EC01000003C"), numeros(x.permisos.getBySocioYDivisa(1001, "USD", 0)));
		SappEncabezadoDto sapp = new SappEncabezadoDto();
		sapp.setId(500);
		assertEquals(Arrays.asList("26001EC01000002B"), numeros(x.permisos.getBySapp(sapp)));
		assertThrows(ServiceException.class, () -> x.permisos.getByNumero("26001EC01000009Z"));
	}

	@Test
	public void sappsPorDocumento() throws ServiceException {
		List<SappEncabezadoDto> sapps = x.sapps.getByDocumento(x.socios.getByIDCrecer("1001").getDocumento());
		// Both SAPPs of socio 1001 come back, ordered by id.
		assertEquals(Arrays.asList(500L, 501L), sapps.stream().map(SappEncabezadoDto::getId).collect(toList()));
		SappEncabezadoDto sapp = sapps.get(0);
		assertEquals("Exportadora del Sur SA", sapp.getSocio().getRazonSocial());
		assertEquals("USD", sapp.getDivisa().getSwiftCode());
		assertEquals("Estados Unidos", sapp.getPais().getNombre());
		assertEquals(TipoAcreedorEnum.CLIENTE, sapp.getTipoAcreedor());
		assertEquals(TipoOperacionEnum.ANTICIPOS_DE_EXPORTACIONES_DEL_EXTERIOR, sapp.getTipoOperacion());
		assertEquals(PlazoEnum.MAS_DE_180_DIAS, sapp.getPlazo());
		// Saldo 40000 and total aplicado 10000 are the baseline that the write test subtracts from
		// and adds to.
		assertEquals(40000, sapp.getSaldo(), 0);
		assertEquals(10000, sapp.getTotalAplicado(), 0);
		assertEquals(java.sql.Date.valueOf("2027-04-01"), sapp.getFechaVencimiento());
	}

	@Test
	@SuppressWarnings("deprecation")
	public void sappPorId() throws ServiceException {
		SappDto sapp = x.sapps.getById(500);
		assertEquals(Arrays.asList(1L, 2L), sapp.getAfectaciones().stream().map(AfectacionDto::getId).collect(toList()));
		// Each afectación shares the SAPP's divisa object.
		assertSame(sapp.getDivisa(), sapp.getAfectaciones().get(1).getDivisa());
		// Only afectación 1 is pending; afectación 2 is the one the existing aplicación refers to.
		assertEquals(Arrays.asList(sapp.getAfectaciones().get(0)), sapp.getAfectacionesPendientes());
		AplicacionDto aplicacion = sapp.getAplicaciones().get(0);
		assertEquals(FormaEnum.CANCELACION_DE_MERCADO_DE_CAMBIOS, aplicacion.getForma());
		assertEquals(2, aplicacion.getNroAfectacion());
		assertTrue(aplicacion.isPresentoC3602());
		assertThrows(ServiceException.class, () -> x.sapps.getById(999));
	}

	@Test
	@SuppressWarnings("deprecation")
	public void dryRunNoEscribe() throws Exception {
		TransactionResponse<List<String>> respuesta = x.sapps.esAfectableAplicable("HB", "tx-1", 1, 500, movimientos());
		assertTrue(respuesta.isExitosa());
		// One value per movement, the aplicación and the afectación to apply, here 1450.5 each,
		// with no errors.
		assertEquals(Arrays.asList("1450.5", "1450.5"), respuesta.getSappErrors());
		assertEquals(Collections.emptyList(), respuesta.getTxErrors());
		assertEquals("HB", respuesta.getCanal());
		assertEquals("tx-1", respuesta.getTransactionId());
		assertSinCambios();
	}

	@Test
	@SuppressWarnings("deprecation")
	public void afectarOaplicar() throws Exception {
		// Peticion 7 and transaction tx-2 are recorded on each tes_movimiento row, as the final
		// query shows.
		TransactionResponse<List<String>> respuesta = x.sapps.afectarOaplicar("HB", "tx-2", 7, 500, movimientos());
		assertTrue(respuesta.isExitosa());
		assertEquals(Arrays.asList("1", "2"), respuesta.getSappErrors());
		SappDto sapp = x.sapps.getById(500);
		// 40000 minus the 1100 aplicación (1000 FOB plus 100 flete) and minus the 8000 afectación
		// gives 30900; total aplicado 10000 plus 9100 gives 19100.
		assertEquals(30900, sapp.getSaldo(), 0);
		assertEquals(19100, sapp.getTotalAplicado(), 0);
		assertEquals(Collections.emptyList(), sapp.getAfectacionesPendientes());
		// Applying afectación 1 creates aplicación 3 and links it back, so no afectación stays
		// pending.
		assertEquals(3, sapp.getAfectaciones().get(0).getNroAplicacion());
		AplicacionDto nueva = sapp.getAplicaciones().get(1);
		// New aplicaciones get ids after the existing 1: the explicit one becomes 2 and the one
		// from the afectación becomes 3.
		assertEquals(2, nueva.getId());
		assertEquals(1100, nueva.getImporteFob() + nueva.getImporteFlete(), 0);
		AplicacionDto deAfectacion = sapp.getAplicaciones().get(2);
		assertEquals(3, deAfectacion.getId());
		assertEquals(1, deAfectacion.getNroAfectacion());
		assertEquals(8000, deAfectacion.getImporteFob(), 0);
		assertEquals(hoy, deAfectacion.getFechaAplicacion());
		// Only the explicit aplicación draws on the permiso: 10500 minus 1100 leaves 9400, so the
		// permiso is still listed below.
		assertEquals(9400, x.permisos.getByNumero(PERMISO).getSaldo(), 0);
		assertEquals(Arrays.asList(PERMISO, "26001EC01000002B", "26001EC01000003C"),
				numeros(x.permisos.getBySocioYDivisa(1001, "USD", 500)));
		// Both rows carry movcode E, the request's peticion, canal and transaction id, each
		// movement's importe, and the same rate the dry run returned.
		assertEquals("7 HB tx-2 500 E 1100.0 1450.5|7 HB tx-2 500 E 8000.0 1450.5|", consulta(
				"SELECT peticion, canal, transaction_id, sapp_id, movcode, importe, client_rate FROM tes_movimiento ORDER BY id"));
	}

	@Test
	public void chequeos() throws ServiceException {
		// Each failed check adds an error with its own number, in list order: 1 for an unknown
		// SAPP, 2 for a request without movements, 3 for each failing aplicación, 4 for each bad
		// afectación, and 5 and 6 for the case below.
		assertEquals(Arrays.asList(1), errores(999, movimientos()));
		assertEquals(Arrays.asList(2), errores(500, new MovimientosSapp()));
		MovimientosSapp sinPermiso = new MovimientosSapp();
		sinPermiso.agregarAplicacion("26001EC01000009Z", 100, 0, 191, false, hoy, hoy, hoy);
		sinPermiso.agregarAplicacion("26001EC01000003C", 5000, 1, 7, false, hoy, hoy, hoy);
		// Error 3 appears once for the unknown permiso and once for the 5000 on permiso 3C.
		assertEquals(Arrays.asList(3, 3), errores(500, sinPermiso));
		MovimientosSapp afectaciones = new MovimientosSapp();
		afectaciones.agregarAfectacionAaplicar(2, hoy, false);
		afectaciones.agregarAfectacionAaplicar(9, hoy, false);
		// Afectación 2 is already applied and 9 does not exist; each yields error 4.
		assertEquals(Arrays.asList(4, 4), errores(500, afectaciones));
		MovimientosSapp repetidos = new MovimientosSapp();
		repetidos.agregarAplicacion(PERMISO, 6000, 0, 191, false, hoy, hoy, hoy);
		repetidos.agregarAplicacion(PERMISO, 6000, 0, 191, false, hoy, hoy, hoy);
		repetidos.agregarAfectacionAaplicar(1, hoy, false);
		repetidos.agregarAfectacionAaplicar(1, hoy, false);
		// Each 6000 fits under the permiso's 10500 saldo, but together they reach 12000, giving
		// one error 3; afectación 1 is valid alone, so its second copy gives the single error 4.
		assertEquals(Arrays.asList(3, 4), errores(500, repetidos));
		MovimientosSapp excedido = new MovimientosSapp();
		excedido.agregarAplicacion("26001EC01000003C", 2000, 0, 7, false, hoy, hoy, hoy);
		// Both errors come from a single aplicación of 2000 against SAPP 501.
		assertEquals(Arrays.asList(5, 6), errores(501, excedido));
	}

	@Test
	@SuppressWarnings("deprecation")
	public void afectarOaplicarFallidoNoEscribe() throws Exception {
		MovimientosSapp movimientos = movimientos();
		// Adding the already applied afectación 2 to an otherwise valid request makes the whole
		// call fail with error 4 and no returned values.
		movimientos.agregarAfectacionAaplicar(2, hoy, false);
		TransactionResponse<List<String>> respuesta = x.sapps.afectarOaplicar("HB", "tx-3", 8, 500, movimientos);
		assertFalse(respuesta.isExitosa());
		assertEquals(Collections.emptyList(), respuesta.getSappErrors());
		assertEquals(4, respuesta.getTxErrors().get(0).getNro());
		// Nothing from the valid movements is written either.
		assertSinCambios();
	}

	/**
	 * An aplicacion of 1000 + 100 on the first permiso and the SAPP's pending afectacion 1 (8000).
	 */
	private MovimientosSapp movimientos() {
		MovimientosSapp movimientos = new MovimientosSapp();
		movimientos.agregarAplicacion(PERMISO, 1000, 100, 191, false, hoy, hoy, hoy);
		movimientos.agregarAfectacionAaplicar(1, hoy, false);
		return movimientos;
	}

	@SuppressWarnings("deprecation")
	private void assertSinCambios() throws Exception {
		SappDto sapp = x.sapps.getById(500);
		assertEquals(40000, sapp.getSaldo(), 0);
		assertEquals(1, sapp.getAplicaciones().size());
		assertEquals(1, sapp.getAfectacionesPendientes().size());
		assertEquals(10500, x.permisos.getByNumero(PERMISO).getSaldo(), 0);
		assertEquals("0|", consulta("SELECT COUNT(*) FROM tes_movimiento"));
	}

	private List<Integer> errores(long numero, MovimientosSapp movimientos) throws ServiceException {
		// Uses the dry run only, so the database stays untouched; returns just the error numbers,
		// in the order reported.
		return x.sapps.esAfectableAplicable("HB", "tx", 1, numero, movimientos).getTxErrors().stream().map(Error::getNro)
				.collect(toList());
	}

	private static List<String> numeros(List<PermisoEmbarqueDto> permisos) {
		return permisos.stream().map(PermisoEmbarqueDto::getNumero).collect(toList());
	}

	/**
	 * The rows of a query, columns joined by spaces, each row ended by |.
	 */
	private String consulta(String sql) throws Exception {
		try (Connection c = dataSource.getConnection(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
			List<String> filas = new ArrayList<>();
			while (rs.next()) {
				List<String> fila = new ArrayList<>();
				// JDBC columns are numbered from 1.
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
					fila.add(rs.getString(i));
				filas.add(String.join(" ", fila) + "|");
			}
			return String.join("", filas);
		}
	}
}
