/*
 * Unit-tests DTO and enum behaviour that needs no database. It covers how SappDto sorts
 * afectaciones and aplicaciones into pending sets, how MovimientosSapp records a request, the code
 * round trip of the coded enums, and the accessors of TransactionResponse and ConceptoDeBoletoDto.
 */
package coop.bancocredicoop.xt.dtos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import coop.bancocredicoop.xt.dtos.exportacion.AfectacionDto;
import coop.bancocredicoop.xt.dtos.exportacion.AplicacionDto;
import coop.bancocredicoop.xt.dtos.exportacion.MovimientosSapp;
import coop.bancocredicoop.xt.dtos.exportacion.SappDto;
import coop.bancocredicoop.xt.dtos.modulos.ConceptoDeBoletoDto;
import coop.bancocredicoop.xt.dtos.modulos.DivisaDto;
import coop.bancocredicoop.xt.enums.FormaEnum;
import coop.bancocredicoop.xt.enums.PeriodoEnum;
import coop.bancocredicoop.xt.enums.PlazoEnum;
import coop.bancocredicoop.xt.enums.TipoAcreedorEnum;
import coop.bancocredicoop.xt.enums.TipoDeSolicitudEnum;
import coop.bancocredicoop.xt.enums.TipoOperacionEnum;
import coop.bancocredicoop.xt.services.Error;
import coop.bancocredicoop.xt.services.ServiceException;
import coop.bancocredicoop.xt.services.TransactionResponse;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class DtosTest {

	@Test
	@SuppressWarnings("deprecation")
	public void sappDetalle() {
		DivisaDto dolar = new DivisaDto();
		SappDto sapp = new SappDto();
		sapp.setDivisa(dolar);
		AfectacionDto pendiente = new AfectacionDto(1, "A", 100, 0, 191, null, null);
		AfectacionDto aplicada = new AfectacionDto(1, "B", 100, 0, 191, null, null);
		aplicada.setNroAplicacion(2);
		// addAfectacion hands the SAPP's divisa to each afectación, checked by identity just
		// below.
		sapp.addAfectacion(pendiente);
		sapp.addAfectacion(aplicada);
		assertSame(dolar, pendiente.getDivisa());
		// Only the afectación without a nroAplicacion counts as pending; setting 2 on the other
		// one removed it.
		assertEquals(Arrays.asList(pendiente), sapp.getAfectacionesPendientes());
		AplicacionDto presentada = new AplicacionDto(1, "A", 100, 0, 191, true, null, null, null);
		AplicacionDto noPresentada = new AplicacionDto(1, "B", 100, 0, 191, false, null, null, null);
		sapp.addAplicacion(presentada);
		sapp.addAplicacion(noPresentada);
		// An aplicación is pending for C3602 when its presentoC3602 flag is false.
		assertEquals(Arrays.asList(noPresentada), sapp.getAplicaciconesC3602Pendientes());
	}

	@Test
	@SuppressWarnings("deprecation")
	public void movimientosSapp() {
		// One day after the epoch: a fixed instant, so the date equality checks below are exact.
		Date fecha = new Date(86400000);
		MovimientosSapp movimientos = new MovimientosSapp();
		movimientos.agregarAplicacion("A", 100, 10, 191, true, fecha, fecha, fecha);
		movimientos.agregarAfectacionAaplicar(7, fecha, false);
		AplicacionDto aplicacion = movimientos.getAplicaciones().get(0);
		assertEquals("A", aplicacion.getEmbarque());
		// The 100 FOB and 10 flete are kept as separate fields; their sum is 110.
		assertEquals(110, aplicacion.getImporteFob() + aplicacion.getImporteFlete(), 0);
		assertEquals(FormaEnum.N_A, aplicacion.getForma());
		assertTrue(aplicacion.isPresentoC3602());
		// An afectación queued for application comes back as an AplicacionDto that carries the
		// afectación id and date, with presentoC3602 false as passed.
		AplicacionDto afectacion = movimientos.getAfectacionesParaAplicar().get(0);
		assertEquals(7, afectacion.getId());
		assertEquals(fecha, afectacion.getFechaAfectacion());
		assertFalse(afectacion.isPresentoC3602());
		// MovimientosSapp rejects both the plain afectación getter and agregarAfectacion with
		// ServiceException, so requests in these tests use agregarAplicacion and
		// agregarAfectacionAaplicar.
		assertThrows(ServiceException.class, movimientos::getAfectaciones);
		assertThrows(ServiceException.class, () -> movimientos.agregarAfectacion("A", 1, 0, 191, fecha, fecha));
	}

	@Test
	public void enumsDeCodigos() throws Exception {
		for (Class<?> e : Arrays.asList(FormaEnum.class, PeriodoEnum.class, PlazoEnum.class, TipoAcreedorEnum.class,
				TipoDeSolicitudEnum.class, TipoOperacionEnum.class)) {
			// Reflection lets one loop test all six enums, each expected to offer a static
			// fromValor(int) and a getValor().
			Method fromValor = e.getMethod("fromValor", int.class);
			Method getValor = e.getMethod("getValor");
			for (Object constante : e.getEnumConstants()) {
				// fromValor is static, hence the null target; the round trip must return the very
				// same constant, so no two constants of an enum may share a value.
				assertSame(constante, fromValor.invoke(null, getValor.invoke(constante)));
				if (e != TipoOperacionEnum.class)
					assertEquals(((Enum<?>) constante).name(), constante.toString());
			}
			// Each of these enums turns the unmatched code -1 into its DESCONOCIDO constant.
			assertEquals("DESCONOCIDO", ((Enum<?>) fromValor.invoke(null, -1)).name());
		}
		assertEquals("Cobro de Exportaciones", TipoOperacionEnum.fromValor(7).toString());
		assertEquals("Desconocido", TipoOperacionEnum.DESCONOCIDO.toString());
	}

	@Test
	public void transactionResponse() {
		List<Error> errores = Collections.singletonList(new Error(5, "saldo"));
		TransactionResponse<List<String>> respuesta = new TransactionResponse<>(Arrays.asList("1"), errores, "HB", "tx");
		assertEquals(Arrays.asList("1"), respuesta.getSappErrors());
		assertSame(errores, respuesta.getTxErrors());
		assertEquals("HB", respuesta.getCanal());
		assertEquals("tx", respuesta.getTransactionId());
		// The flag starts false even with data present; setExitosa(true) then changes what
		// esExitosa reports.
		assertFalse(respuesta.isExitosa());
		respuesta.setExitosa(true);
		assertTrue(respuesta.esExitosa());
	}

	@Test
	public void conceptoDeBoleto() {
		ConceptoDeBoletoDto concepto = new ConceptoDeBoletoDto();
		// A new concepto is prohibitivo by default, and does not exige referencia until
		// codigoReferencia is set, here to -3.
		assertTrue(concepto.isProhibitivo());
		concepto.setProhibitivo(false);
		assertFalse(concepto.isProhibitivo());
		assertFalse(concepto.isExijeReferencia());
		concepto.setCodigoReferencia(-3);
		assertTrue(concepto.isExijeReferencia());
		concepto.setNombre(" Exportacion ");
		concepto.setDescripcionBCRA(" B01 ");
		// The getters return nombre and descripcionBCRA without the surrounding spaces given to
		// the setters.
		assertEquals("Exportacion", concepto.getNombre());
		assertEquals("B01", concepto.getDescripcionBCRA());
	}
}
