/*
 * Builds the full set of services over one DataSource, and in main runs a tour of the read queries
 * followed by an afectar-o-aplicar request, first as a dry run and then for real. The
 * constructor's order carries the dependencies: SystemInfo feeds the divisa service, and the
 * socio, clase and divisa services feed the ingreso and SAPP services. ConsultasTest and
 * SappServiceTest reuse both the constructor and baseDeDatos as their fixtures.
 */
package coop.bancocredicoop.xt;

import coop.bancocredicoop.xt.dtos.exportacion.MovimientosSapp;
import coop.bancocredicoop.xt.dtos.exportacion.PermisoEmbarqueDto;
import coop.bancocredicoop.xt.dtos.exportacion.SappDto;
import coop.bancocredicoop.xt.dtos.exportacion.SappEncabezadoDto;
import coop.bancocredicoop.xt.dtos.modulos.DivisaDto;
import coop.bancocredicoop.xt.dtos.personas.SocioDto;
import coop.bancocredicoop.xt.services.SystemInfo;
import coop.bancocredicoop.xt.services.SystemInfoImpl;
import coop.bancocredicoop.xt.services.TransactionResponse;
import coop.bancocredicoop.xt.services.exportacion.PermisoEmbarqueService;
import coop.bancocredicoop.xt.services.exportacion.PermisoEmbarqueServiceImpl;
import coop.bancocredicoop.xt.services.exportacion.SappService;
import coop.bancocredicoop.xt.services.exportacion.SappServiceImpl;
import coop.bancocredicoop.xt.services.liquidaciones.ComisionesService;
import coop.bancocredicoop.xt.services.liquidaciones.ComisionesServiceImpl;
import coop.bancocredicoop.xt.services.modulos.ClaseDeOperacionService;
import coop.bancocredicoop.xt.services.modulos.ClaseDeOperacionServiceImpl;
import coop.bancocredicoop.xt.services.modulos.ConceptoDeBoletoService;
import coop.bancocredicoop.xt.services.modulos.ConceptoDeBoletoServiceImpl;
import coop.bancocredicoop.xt.services.modulos.CorresponsalService;
import coop.bancocredicoop.xt.services.modulos.CorresponsalServiceImpl;
import coop.bancocredicoop.xt.services.modulos.DivisaService;
import coop.bancocredicoop.xt.services.modulos.DivisaServiceImpl;
import coop.bancocredicoop.xt.services.socios.SocioService;
import coop.bancocredicoop.xt.services.socios.SocioServiceImpl;
import coop.bancocredicoop.xt.services.transferencias.IngresoDeDivisaService;
import coop.bancocredicoop.xt.services.transferencias.IngresoDeDivisaServiceImpl;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.h2.jdbcx.JdbcDataSource;

/**
 * Runs a few jobs of the library on an H2 in-memory database, the stand-in for the bank's
 * database, loaded with xt.sql and the sample rows of ejemplo.sql.
 */
public class Ejemplo {
	/**
	 * Public final fields let tests reach each service directly, as x.divisas, x.sapps and so on.
	 */
	public final SystemInfo systemInfo;
	public final DivisaService divisas;
	public final CorresponsalService corresponsales;
	public final ConceptoDeBoletoService conceptos;
	public final ClaseDeOperacionService clases;
	public final SocioService socios;
	public final IngresoDeDivisaService ingresos;
	public final ComisionesService comisiones;
	public final PermisoEmbarqueService permisos;
	public final SappService sapps;

	public Ejemplo(DataSource dataSource) {
		systemInfo = new SystemInfoImpl(dataSource);
		divisas = new DivisaServiceImpl(dataSource, systemInfo);
		corresponsales = new CorresponsalServiceImpl(dataSource);
		conceptos = new ConceptoDeBoletoServiceImpl(dataSource);
		clases = new ClaseDeOperacionServiceImpl(dataSource);
		socios = new SocioServiceImpl(dataSource);
		// Must come after socios, clases and divisas, which it receives; SappServiceImpl below
		// likewise needs socios and divisas built first.
		ingresos = new IngresoDeDivisaServiceImpl(dataSource, socios, clases, divisas);
		comisiones = new ComisionesServiceImpl(dataSource);
		permisos = new PermisoEmbarqueServiceImpl(dataSource);
		sapps = new SappServiceImpl(dataSource, socios, divisas);
	}

	/**
	 * A new in-memory database of that name, with the schema and the sample rows.
	 */
	public static DataSource baseDeDatos(String nombre) throws SQLException {
		JdbcDataSource dataSource = new JdbcDataSource();
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes;
		// without it the rows loaded below would vanish when the try block closes its connection.
		// Each distinct name gives a separate database, which SappServiceTest relies on to get a
		// fresh copy for each test.
		dataSource.setURL("jdbc:h2:mem:" + nombre + ";DB_CLOSE_DELAY=-1");
		try (Connection c = dataSource.getConnection(); Statement s = c.createStatement()) {
			// The schema goes first, since the rows of ejemplo.sql need its tables.
			s.execute("RUNSCRIPT FROM 'classpath:/xt.sql'");
			s.execute("RUNSCRIPT FROM 'classpath:/ejemplo.sql'");
		}
		return dataSource;
	}

	public static void main(String[] args) throws Exception {
		Ejemplo x = new Ejemplo(baseDeDatos("ejemplo"));
		// Divisa 1 and price type 1 are sample rows; get throws ServiceException if the id is
		// absent.
		DivisaDto dolar = x.divisas.get(1);
		System.out.println("Divisa " + dolar.getSwiftCode() + " " + dolar.getNombre() + ", cotizacion comprador "
				+ x.divisas.getCotizacion(dolar.getId(), 1));
		System.out.println("Tipo de pase del " + x.systemInfo.getFechaProceso() + ": " + x.divisas.getTipoDePase());
		SocioDto socio = x.socios.getByIDCrecer("1001");
		System.out.println("Socio " + socio.getIdPersona() + " " + socio.getRazonSocial() + " " + socio.getEmails());
		System.out.println("Comision TRF de 100000 USD del socio: " + x.comisiones.calcular(1001, "TRF", 1, 100000, 1));

		// Takes the socio's first SAPP; if it has none, get(0) throws IndexOutOfBoundsException.
		SappEncabezadoDto sapp = x.sapps.getByDocumento(socio.getDocumento()).get(0);
		System.out.println("SAPP " + sapp.getId() + " en " + sapp.getDivisa().getSwiftCode() + ", saldo " + sapp.getSaldo());
		// Passing the SAPP id also lists permisos already tied to that SAPP, as SappServiceTest
		// shows by comparing the results for its id and for 0.
		for (PermisoEmbarqueDto permiso : x.permisos.getBySocioYDivisa(1001, "USD", sapp.getId()))
			System.out.println("  permiso disponible " + permiso.getNumero() + ", saldo " + permiso.getSaldo());
		Date hoy = x.systemInfo.getFechaProceso();
		MovimientosSapp movimientos = new MovimientosSapp();
		movimientos.agregarAplicacion("26001EC01000001A", 1000, 100, 191, false, hoy, hoy, hoy);
		movimientos.agregarAfectacionAaplicar(1, hoy, false);
		// The dry run validates the movements and returns one value per movement in getSappErrors
		// without writing, so the same MovimientosSapp can be sent again below.
		TransactionResponse<List<String>> prueba = x.sapps.esAfectableAplicable("HB", "tx-1", 1, sapp.getId(), movimientos);
		System.out.println("Dry run: exitosa " + prueba.isExitosa() + ", client rates " + prueba.getSappErrors());
		// The real request uses a new transaction id and peticion; on success getSappErrors holds
		// one value per written movement.
		TransactionResponse<List<String>> real = x.sapps.afectarOaplicar("HB", "tx-2", 2, sapp.getId(), movimientos);
		System.out.println("Afectar o aplicar: exitosa " + real.isExitosa() + ", ids TES " + real.getSappErrors());
		SappDto despues = x.sapps.getById(sapp.getId());
		System.out.println("SAPP " + despues.getId() + ": saldo " + despues.getSaldo() + ", total aplicado "
				+ despues.getTotalAplicado() + ", aplicaciones " + despues.getAplicaciones().size()
				+ ", afectaciones pendientes " + despues.getAfectacionesPendientes().size());
	}
}
