/*
 * Checks each read-only query of the services against the sample rows, using one database built
 * once for the class, since no test here writes. The expected values are sample data. They show
 * each method's ordering and filtering, and what happens when nothing matches. Lookups by key
 * throw ServiceException, list queries return an empty list, and getCotizacion returns null.
 */
package coop.bancocredicoop.xt.services;

import static java.util.stream.Collectors.toList;
import static java.util.stream.Collectors.toSet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import coop.bancocredicoop.xt.Ejemplo;
import coop.bancocredicoop.xt.dtos.modulos.ClaseDeOperacionDto;
import coop.bancocredicoop.xt.dtos.modulos.ConceptoDeBoletoDto;
import coop.bancocredicoop.xt.dtos.modulos.CorresponsalDto;
import coop.bancocredicoop.xt.dtos.modulos.DivisaDto;
import coop.bancocredicoop.xt.dtos.personas.SocioDto;
import coop.bancocredicoop.xt.dtos.transferencias.IngresoDeDivisaDto;
import coop.bancocredicoop.xt.enums.TipoDeSolicitudEnum;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class ConsultasTest {
	private static Ejemplo x;

	@BeforeClass
	public static void baseDeDatos() throws Exception {
		x = new Ejemplo(Ejemplo.baseDeDatos("consultas"));
	}

	@Test
	public void fechasDeProceso() {
		// In the sample, the previous, current and next process dates are consecutive days.
		assertEquals(Date.valueOf("2026-12-15"), x.systemInfo.getFechaProcesoAnterior());
		assertEquals(Date.valueOf("2026-12-16"), x.systemInfo.getFechaProceso());
		assertEquals(Date.valueOf("2026-12-17"), x.systemInfo.getFechaProcesoProximo());
	}

	@Test
	public void divisas() throws ServiceException {
		DivisaDto real = x.divisas.get(3);
		assertEquals("BRL", real.getSwiftCode());
		assertEquals(12, real.getAfipCode());
		assertTrue(real.isConvenio());
		assertFalse(real.isBie());
		// getAll orders by id; getBie keeps only rows whose bie column is true, which drops divisa
		// 3.
		assertEquals(Arrays.asList(1L, 2L, 3L), x.divisas.getAll().stream().map(DivisaDto::getId).collect(toList()));
		assertEquals(Arrays.asList(1L, 2L), x.divisas.getBie().stream().map(DivisaDto::getId).collect(toList()));
		ServiceException e = assertThrows(ServiceException.class, () -> x.divisas.get(99));
		// The message comes from the description string passed to uno, which includes the id.
		assertTrue(e.getMessage().contains("99"));
	}

	@Test
	public void cotizacionesYTipoDePase() throws ServiceException {
		assertEquals(1500, x.divisas.getCotizacion(1, 2), 0);
		assertNull(x.divisas.getCotizacion(3, 1));
		// An afternoon timestamp on the previous process day still returns that day's 0.98, while
		// the no-argument call uses the current process day and gets 1.01.
		assertEquals(0.98, x.divisas.getTipoDePase(Timestamp.valueOf("2026-12-15 18:30:00")), 0);
		assertEquals(1.01, x.divisas.getTipoDePase(), 0);
	}

	@Test
	public void corresponsales() throws ServiceException {
		assertEquals(Arrays.asList("NY-1111", "NY-2222"), cuentas(x.corresponsales.get(10)));
		// A corresponsal without cuentas gives an empty list, not an error.
		assertEquals(Collections.emptyList(), cuentas(x.corresponsales.get(30)));
		assertEquals(Arrays.asList(10L, 20L), ids(x.corresponsales.getDeCuentaTodos()));
		List<CorresponsalDto> enEuros = x.corresponsales.getDeCuentaDivisa(2);
		assertEquals(Arrays.asList(10L, 20L), ids(enEuros));
		// Filtering by divisa 2 also trims each corresponsal's cuentas: corresponsal 10 keeps only
		// NY-2222 of its two.
		assertEquals(Arrays.asList("NY-2222"), cuentas(enEuros.get(0)));
		assertEquals(Arrays.asList(10L), ids(x.corresponsales.getDeCuentaDivisa(1)));
		// No corresponsal has a cuenta in divisa 3, so the list is empty.
		assertEquals(Collections.emptyList(), x.corresponsales.getDeCuentaDivisa(3));
	}

	@Test
	public void conceptosDeBoleto() throws ServiceException {
		ConceptoDeBoletoDto venta = x.conceptos.get(201);
		assertEquals("B05 Pagos de importaciones", venta.getDescripcionBCRA());
		assertTrue(venta.isProhibitivo());
		assertTrue(venta.isExijeReferencia());
		assertEquals(2, venta.getPautaLiqImpGanancias());
		assertEquals("Exportacion de bienes", x.conceptos.get(101).getNombre());
		assertFalse(x.conceptos.get(101).isProhibitivo());
		assertEquals(Arrays.asList(101L, 201L), x.conceptos.getAll().stream().map(ConceptoDeBoletoDto::getId).collect(toList()));
		// getAllCompra and getAllVenta split the two sample conceptos, 101 and 201.
		assertEquals(Arrays.asList(101L), x.conceptos.getAllCompra().stream().map(ConceptoDeBoletoDto::getId).collect(toList()));
		assertEquals(Arrays.asList(201L), x.conceptos.getAllVenta().stream().map(ConceptoDeBoletoDto::getId).collect(toList()));
	}

	@Test
	public void clasesDeOperacion() throws ServiceException {
		ClaseDeOperacionDto clase = x.clases.getByNumero(1);
		assertEquals(Collections.singleton(10L), clase.getSectores());
		assertEquals(new HashSet<>(Arrays.asList("Normal", "Urgente")),
				clase.getTratamientos().stream().map(t -> t.getDescripcion()).collect(toSet()));
		assertTrue(x.clases.getByNumero(3).isLeasing());
		assertEquals(Arrays.asList(1L, 2L, 3L), clases(x.clases.getAll()));
		assertEquals(Arrays.asList(1L, 2L), clases(x.clases.getBySector(10)));
		assertEquals(Arrays.asList(1L, 3L), clases(x.clases.getBySector(TipoDeSolicitudEnum.TRANSFERENCIAS)));
		// getBySector has three overloads: by sector id, by tipo de solicitud, and by both. With
		// both, the result is the intersection: {1, 2} and {1, 3} give {1}.
		assertEquals(Arrays.asList(1L), clases(x.clases.getBySector(10, TipoDeSolicitudEnum.TRANSFERENCIAS)));
		// An unknown sector returns an empty list.
		assertEquals(Collections.emptyList(), x.clases.getBySector(99));
	}

	@Test
	public void socio() throws ServiceException {
		SocioDto socio = x.socios.getByIDCrecer("1001");
		assertEquals("Exportadora del Sur SA", socio.getRazonSocial());
		assertEquals(80, socio.getDocumento().getTipo());
		assertEquals(30712345678L, socio.getDocumento().getNumero());
		assertEquals(1, socio.getJurisdiccion());
		// E-mails come back in alphabetical order, from the ORDER BY in SocioServiceImpl.
		assertEquals(Arrays.asList("comex@sur.example", "pagos@sur.example"), socio.getEmails());
		assertThrows(ServiceException.class, () -> x.socios.getByIDCrecer("9999"));
	}

	@Test
	public void ingresosDeDivisas() throws ServiceException {
		// Looks up by lugar de operación, sucursal and año; the socio, clase and divisa come from
		// nested service lookups.
		IngresoDeDivisaDto ingreso = x.ingresos.get(1, 5, 2026);
		assertEquals("1001", ingreso.getSocio().getIdPersona());
		assertEquals("ACME Corp", ingreso.getOrdenante().getNombre());
		assertEquals("US-4455", ingreso.getOrdenante().getCuenta());
		assertEquals("Transferencia recibida", ingreso.getClaseDeOperacion().getDescripcion());
		assertEquals("USD", ingreso.getDivisa().getSwiftCode());
		assertEquals(TipoDeSolicitudEnum.TRANSFERENCIAS, ingreso.getTipoDeSolicitud());
		assertEquals(25000, ingreso.getImporte(), 0);
		assertEquals(Date.valueOf("2026-12-10"), ingreso.getFechaDisponibilidadDeFondos());
		List<IngresoDeDivisaDto> delSocio = x.ingresos.getBySocio(ingreso.getSocio().getDocumento());
		// Both ingresos of the socio are found through its document and ordered by lugar, sucursal
		// and año, which puts 6001 first.
		assertEquals(Arrays.asList(6001L, 7001L), delSocio.stream().map(IngresoDeDivisaDto::getNroOperacion).collect(toList()));
		assertEquals(TipoDeSolicitudEnum.COBRANZAS_DE_EXPORTACION, delSocio.get(0).getTipoDeSolicitud());
		assertThrows(ServiceException.class, () -> x.ingresos.get(1, 5, 2024));
	}

	@Test
	public void comisiones() throws ServiceException {
		assertEquals(400, x.comisiones.calcular(1001, "TRF", 1, 100000, 2), 1e-9);
		// For these arguments, an amount of 1000 gives 10 but 100000 gives 100, so the result does
		// not grow in proportion to the amount.
		assertEquals(10, x.comisiones.calcular(7, "TRF", 1, 1000, 1), 1e-9);
		assertEquals(100, x.comisiones.calcular(7, "TRF", 1, 100000, 1), 1e-9);
		// Changing the third argument from 1 to 2 for socio 1001 makes calcular throw.
		assertThrows(ServiceException.class, () -> x.comisiones.calcular(1001, "TRF", 2, 1000, 1));
	}

	/**
	 * ids, cuentas and clases reduce DTO lists to keys so that assertions compare ordered values.
	 */
	private static List<Long> ids(List<CorresponsalDto> corresponsales) {
		return corresponsales.stream().map(CorresponsalDto::getId).collect(toList());
	}

	private static List<String> cuentas(CorresponsalDto corresponsal) {
		return corresponsal.getCuentas().stream().map(c -> c.getCuenta()).collect(toList());
	}

	private static List<Long> clases(List<ClaseDeOperacionDto> clases) {
		return clases.stream().map(ClaseDeOperacionDto::getId).collect(toList());
	}
}
