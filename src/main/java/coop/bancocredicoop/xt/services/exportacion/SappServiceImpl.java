/*
 * Reads SAPPs with their afectaciones and aplicaciones, checks a request of movements against them
 * and, when the checks pass, records the movements. sapp assembles a SappDto from three queries,
 * with encabezado filling the header through SocioService, DivisaService and the pais table.
 * Chequeo runs every check without writing; esAfectableAplicable returns only its outcome, while
 * afectarOaplicar builds a new Chequeo and then writes inside one transaction on a single
 * connection. Both reply through respuesta, which marks the response exitosa only when no Error
 * was collected.
 */
package coop.bancocredicoop.xt.services.exportacion;

import coop.bancocredicoop.xt.dtos.exportacion.AfectacionDto;
import coop.bancocredicoop.xt.dtos.exportacion.AplicacionDto;
import coop.bancocredicoop.xt.dtos.exportacion.MovimientosSapp;
import coop.bancocredicoop.xt.dtos.exportacion.SappDto;
import coop.bancocredicoop.xt.dtos.exportacion.SappEncabezadoDto;
import coop.bancocredicoop.xt.dtos.modulos.PaisDto;
import coop.bancocredicoop.xt.dtos.personas.DocumentoDto;
import coop.bancocredicoop.xt.enums.FormaEnum;
import coop.bancocredicoop.xt.enums.PeriodoEnum;
import coop.bancocredicoop.xt.enums.PlazoEnum;
import coop.bancocredicoop.xt.enums.TipoAcreedorEnum;
import coop.bancocredicoop.xt.enums.TipoOperacionEnum;
import coop.bancocredicoop.xt.services.Error;
import coop.bancocredicoop.xt.services.JdbcService;
import coop.bancocredicoop.xt.services.ServiceException;
import coop.bancocredicoop.xt.services.TransactionResponse;
import coop.bancocredicoop.xt.services.modulos.DivisaService;
import coop.bancocredicoop.xt.services.socios.SocioService;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

/**
 * SAPPs with their afectaciones and aplicaciones. The TES treasury system is reached as its
 * movement table, tes_movimiento.
 */
public class SappServiceImpl extends JdbcService implements SappService {
	/**
	 * Tipo de precio comprador, which gives a movement's client rate.
	 */
	private static final long COMPRADOR = 1;

	/**
	 * socioService fills each header's socio; divisaService gives its divisa and the buying rate
	 * used by Chequeo.
	 */
	private final SocioService socioService;
	private final DivisaService divisaService;

	public SappServiceImpl(DataSource dataSource, SocioService socioService, DivisaService divisaService) {
		super(dataSource);
		this.socioService = socioService;
		this.divisaService = divisaService;
	}

	/**
	 * Matches SAPPs through the socio sharing their id_persona whose documento type and number
	 * equal doc's; each row is filled as a header only, without afectaciones or aplicaciones.
	 */
	public List<SappEncabezadoDto> getByDocumento(DocumentoDto doc) throws ServiceException {
		return lista("SELECT s.* FROM sapp s JOIN socio p ON p.id_persona = s.id_persona "
				+ "WHERE p.documento_tipo = ? AND p.documento_numero = ? ORDER BY s.id",
				rs -> encabezado(rs, new SappEncabezadoDto()), doc.getTipo(), doc.getNumero());
	}

	/**
	 * Unlike sapp, which returns null, a missing SAPP here is a ServiceException.
	 */
	public SappDto getById(long pSappId) throws ServiceException {
		SappDto sapp = sapp(pSappId);
		if (sapp == null)
			throw new ServiceException("No existe el SAPP " + pSappId);
		return sapp;
	}

	public TransactionResponse<List<String>> esAfectableAplicable(String communicationChannel, String transactionId,
			long peticion, long numero, MovimientosSapp movements) throws ServiceException {
		Chequeo chequeo = new Chequeo(numero, movements);
		int movimientos = movements.getAplicaciones().size() + movements.getAfectacionesParaAplicar().size();
		// One copy of the buying rate for each requested movement, or an empty list when no rate
		// was found; two aplicaciones and one afectacion at a rate of 350.5 give three strings
		// "350.5".
		List<String> rates = new ArrayList<>(
				Collections.nCopies(chequeo.rate == null ? 0 : movimientos, String.valueOf(chequeo.rate)));
		return respuesta(rates, chequeo.errores, communicationChannel, transactionId);
	}

	/**
	 * Writes nothing where a check fails; otherwise inserts the aplicaciones, applies the
	 * afectaciones, lowers the saldos and registers one TES movement a movement, in one transaction.
	 */
	public TransactionResponse<List<String>> afectarOaplicar(String communicationChannel, String transactionId,
			long peticion, long numero, MovimientosSapp movements) throws ServiceException {
		// The checks run again here, so this call does not depend on an earlier
		// esAfectableAplicable; on any error the response carries an empty id list and nothing is
		// written.
		Chequeo chequeo = new Chequeo(numero, movements);
		List<String> ids = new ArrayList<>();
		if (!chequeo.errores.isEmpty())
			return respuesta(ids, chequeo.errores, communicationChannel, transactionId);
		// New aplicaciones continue after the highest secuencia already used: with existing
		// aplicaciones 1 and 3, the requested aplicaciones get 4 and 5 and the afectaciones after
		// them 6 onward.
		long secuencia = 0;
		for (AplicacionDto aplicacion : chequeo.sapp.getAplicaciones())
			secuencia = Math.max(secuencia, aplicacion.getId());
		try (Connection c = dataSource.getConnection()) {
			// With autocommit off, the inserts, saldo updates and TES rows form one unit: commit
			// keeps all of them and rollback drops all.
			c.setAutoCommit(false);
			try {
				for (AplicacionDto aplicacion : movements.getAplicaciones()) {
					// The amount moved is FOB plus freight; importe_otros is not part of it.
					double importe = aplicacion.getImporteFob() + aplicacion.getImporteFlete();
					insertar(c, numero, ++secuencia, aplicacion);
					// Lowers the permiso's saldo by the same amount Chequeo summed for it, so
					// getBySocioYDivisa stops listing the permiso once its saldo reaches 0.
					ejecutar(c, "UPDATE permiso_embarque SET saldo = saldo - ? WHERE numero = ?", importe,
							aplicacion.getEmbarque());
					// One TES movement per aplicacion at the rate Chequeo found; ids come back in
					// request order, aplicaciones first.
					ids.add(tes(c, peticion, communicationChannel, transactionId, numero, importe, chequeo.rate));
				}
				for (int i = 0; i < chequeo.afectaciones.size(); i++) {
					AfectacionDto afectacion = chequeo.afectaciones.get(i);
					// chequeo.afectaciones lines up index by index with the request only while
					// every requested afectacion was accepted, which holds here because any
					// rejection added an error and returned above.
					AplicacionDto pedido = movements.getAfectacionesParaAplicar().get(i);
					// The new aplicacion copies embarque, amounts, banco and dates from the stored
					// afectacion; only presentoC3602 and fechaAplicacion come from the request.
					AplicacionDto aplicacion = new AplicacionDto(numero, afectacion.getEmbarque(),
							afectacion.getImporteFob(), afectacion.getImporteFlete(), afectacion.getBanco(),
							pedido.isPresentoC3602(), afectacion.getFechaCumplido(), afectacion.getFechaAfectacion(),
							pedido.getFechaAplicacion());
					// Links the aplicacion back to the afectacion's secuencia.
					aplicacion.setNroAfectacion((int) afectacion.getId());
					insertar(c, numero, ++secuencia, aplicacion);
					// The afectacion in turn records the secuencia just given to its aplicacion.
					ejecutar(c, "UPDATE sapp_afectacion SET nro_aplicacion = ? WHERE sapp_id = ? AND secuencia = ?",
							secuencia, numero, afectacion.getId());
					ids.add(tes(c, peticion, communicationChannel, transactionId, numero,
							aplicacion.getImporteFob() + aplicacion.getImporteFlete(), chequeo.rate));
				}
				// The SAPP moves chequeo.total, the sum of all movements, from saldo to
				// total_aplicado in one statement; Chequeo already checked that total does not
				// exceed saldo.
				ejecutar(c, "UPDATE sapp SET total_aplicado = total_aplicado + ?, saldo = saldo - ? WHERE id = ?",
						chequeo.total, chequeo.total, numero);
				c.commit();
			} catch (SQLException e) {
				// Rolls back before rethrowing so none of the partial writes stay; the outer catch
				// turns the SQLException into a ServiceException.
				c.rollback();
				throw e;
			}
		} catch (SQLException e) {
			throw new ServiceException("No se pudo afectar o aplicar el SAPP " + numero + ": " + e.getMessage(), e);
		}
		// errores is empty here, so the response is exitosa and carries one TES id per movement.
		return respuesta(ids, chequeo.errores, communicationChannel, transactionId);
	}

	/**
	 * The checks of afectarOaplicar and of its dry run; they write nothing.
	 */
	private class Chequeo {
		/**
		 * Each failed check adds an Error with its own code, 1 to 6, and checking goes on, so one
		 * response can report several problems; only a missing SAPP, code 1, stops the rest.
		 */
		final List<Error> errores = new ArrayList<>();
		/**
		 * The SAPP's afectaciones to apply, in the order of getAfectacionesParaAplicar().
		 */
		final List<AfectacionDto> afectaciones = new ArrayList<>();
		SappDto sapp;
		/**
		 * Stays null when the SAPP is missing or its divisa has no buying rate.
		 */
		Double rate;
		/**
		 * Sum of FOB plus freight over every requested aplicacion, counted even when it failed its
		 * permiso check, and over each accepted afectacion.
		 */
		double total;

		/**
		 * Loads the SAPP first, since every later check needs its afectaciones, saldo and divisa.
		 */
		Chequeo(long numero, MovimientosSapp movements) throws ServiceException {
			sapp = sapp(numero);
			if (sapp == null) {
				errores.add(new Error(1, "No existe el SAPP " + numero));
				return;
			}
			// An empty request is an error, yet the rate is still looked up.
			if (movements.getAplicaciones().isEmpty() && movements.getAfectacionesParaAplicar().isEmpty())
				errores.add(new Error(2, "No hay aplicaciones ni afectaciones a aplicar"));
			// Running total requested per permiso, so several aplicaciones on one permiso are
			// checked together: with saldo 1000, requests of 600 and 500 give 600 then 1100, and
			// the second fails.
			Map<String, Double> pedidoPorPermiso = new HashMap<>();
			for (AplicacionDto aplicacion : movements.getAplicaciones()) {
				Double saldo = primero("SELECT saldo FROM permiso_embarque WHERE numero = ?", rs -> rs.getDouble(1),
						aplicacion.getEmbarque());
				double importe = aplicacion.getImporteFob() + aplicacion.getImporteFlete();
				// A saldo of null means no permiso row had that number, since primero returns null
				// on no row.
				if (saldo == null)
					errores.add(new Error(3, "El embarque " + aplicacion.getEmbarque() + " no es un permiso de embarque"));
				else if (pedidoPorPermiso.merge(aplicacion.getEmbarque(), importe, Double::sum) > saldo)
					errores.add(new Error(3, "La aplicacion excede el saldo del permiso " + aplicacion.getEmbarque()));
				total += importe;
			}
			for (AplicacionDto pedido : movements.getAfectacionesParaAplicar()) {
				// Ends as the last afectacion of the SAPP whose secuencia equals the requested id,
				// or null when none does.
				AfectacionDto afectacion = null;
				for (AfectacionDto a : sapp.getAfectaciones())
					if (a.getId() == pedido.getId())
						afectacion = a;
				// Rejected when the afectacion is not the SAPP's, is already applied, or was
				// already requested earlier in this same call.
				if (afectacion == null || afectacion.isAplicado() || afectaciones.contains(afectacion)) {
					errores.add(new Error(4, "La afectacion " + pedido.getId() + " no es del SAPP o ya esta aplicada"));
					continue;
				}
				afectaciones.add(afectacion);
				total += afectacion.getImporteFob() + afectacion.getImporteFlete();
			}
			// Compared with the SAPP's saldo; each permiso's own saldo was checked in the
			// aplicacion loop.
			if (total > sapp.getSaldo())
				errores.add(new Error(5, "Los movimientos exceden el saldo del SAPP " + numero));
			// Asked with the SAPP's divisa id and tipo de precio comprador; afectarOaplicar sends
			// this one rate with every TES movement.
			rate = divisaService.getCotizacion(sapp.getDivisa().getId(), COMPRADOR);
			if (rate == null)
				errores.add(new Error(6, "La divisa " + sapp.getDivisa().getSwiftCode() + " no tiene cotizacion"));
		}
	}

	/**
	 * The SAPP with its afectaciones and aplicaciones, by secuencia; null where it does not exist.
	 */
	private SappDto sapp(long id) throws ServiceException {
		// The header, then afectaciones and aplicaciones, each ordered by secuencia, come from
		// three separate queries.
		SappDto sapp = primero("SELECT * FROM sapp WHERE id = ?", rs -> encabezado(rs, new SappDto()), id);
		if (sapp == null)
			return null;
		for (AfectacionDto afectacion : lista("SELECT * FROM sapp_afectacion WHERE sapp_id = ? ORDER BY secuencia",
				SappServiceImpl::afectacion, id))
			sapp.addAfectacion(afectacion);
		for (AplicacionDto aplicacion : lista("SELECT * FROM sapp_aplicacion WHERE sapp_id = ? ORDER BY secuencia",
				SappServiceImpl::aplicacion, id))
			sapp.addAplicacion(aplicacion);
		return sapp;
	}

	/**
	 * Wraps payload and errors; exitosa is true exactly when the error list is empty.
	 */
	private static TransactionResponse<List<String>> respuesta(List<String> payload, List<Error> errores, String canal,
			String transactionId) {
		TransactionResponse<List<String>> respuesta = new TransactionResponse<>(payload, errores, canal, transactionId);
		respuesta.setExitosa(errores.isEmpty());
		return respuesta;
	}

	/**
	 * The count of rows changed is not read, so an UPDATE matching no row passes without error.
	 */
	private static void ejecutar(Connection c, String sql, Object... params) throws SQLException {
		try (PreparedStatement ps = preparar(c, sql, params)) {
			ps.executeUpdate();
		}
	}

	/**
	 * Binds the 19 columns in the order listed; forma is stored as its enum valor, and the
	 * secuencia argument takes the place of the DTO's id.
	 */
	private static void insertar(Connection c, long sappId, long secuencia, AplicacionDto a) throws SQLException {
		ejecutar(c, "INSERT INTO sapp_aplicacion (sapp_id, secuencia, embarque, banco, fecha_cumplido, fecha_afectacion, "
				+ "fecha_aplicacion, importe_fob, importe_flete, importe_otros, saldo_permiso, en_plazo, cond_venta, "
				+ "presento_c3602, nro_autorizacion_bcra, cid_fob, cid_fle, forma, nro_afectacion) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", sappId, secuencia, a.getEmbarque(),
				a.getBanco(), a.getFechaCumplido(), a.getFechaAfectacion(), a.getFechaAplicacion(), a.getImporteFob(),
				a.getImporteFlete(), a.getImporteOtros(), a.getSaldoPermisoEmbarque(), a.isEnPlazo(), a.getCondVenta(),
				a.isPresentoC3602(), a.getNroAutorizacionBcra(), a.getCidFob(), a.getCidFle(), a.getForma().getValor(),
				a.getNroAfectacion());
	}

	/**
	 * Registers a movement in TES with movcode E and returns the id TES gives it.
	 */
	private static String tes(Connection c, long peticion, String canal, String transactionId, long sappId,
			double importe, double clientRate) throws SQLException {
		// movcode is fixed at E in the SQL; peticion, channel and transaction id are stored with
		// the amount and rate.
		try (PreparedStatement ps = preparar(c, "INSERT INTO tes_movimiento (peticion, canal, transaction_id, sapp_id, "
				+ "movcode, importe, client_rate) VALUES (?, ?, ?, ?, 'E', ?, ?)", peticion, canal, transactionId, sappId,
				importe, clientRate)) {
			ps.executeUpdate();
			// The id TES gives is the first generated key, read as a string; preparar asks for
			// generated keys on every statement.
			try (ResultSet rs = ps.getGeneratedKeys()) {
				rs.next();
				return rs.getString(1);
			}
		}
	}

	/**
	 * Generic so the same mapping fills both the plain header of getByDocumento and the full
	 * SappDto of sapp. The pais lookup opens another connection through primero while the outer
	 * query's connection is still open.
	 */
	private <T extends SappEncabezadoDto> T encabezado(ResultSet rs, T sapp) throws SQLException, ServiceException {
		sapp.setId(rs.getLong("id"));
		sapp.setSocio(socioService.getByIDCrecer(rs.getString("id_persona")));
		sapp.setClienteSecuencia(rs.getInt("cliente_secuencia"));
		sapp.setOperacion(rs.getInt("operacion"));
		sapp.setAcreedor(rs.getString("acreedor"));
		sapp.setTipoAcreedor(TipoAcreedorEnum.fromValor(rs.getInt("tipo_acreedor")));
		// pais stays null when no pais row has that id.
		sapp.setPais(primero("SELECT id, nombre FROM pais WHERE id = ?", r -> {
			PaisDto pais = new PaisDto();
			pais.setId(r.getLong("id"));
			pais.setNombre(r.getString("nombre"));
			return pais;
		}, rs.getLong("pais")));
		sapp.setBanco(rs.getInt("banco"));
		sapp.setBancoReasignador(rs.getInt("banco_reasignador"));
		sapp.setBoleto(rs.getString("boleto"));
		sapp.setDivisa(divisaService.get(rs.getLong("divisa")));
		sapp.setImporteOriginal(rs.getDouble("importe_original"));
		sapp.setTotalAfectado(rs.getDouble("total_afectado"));
		sapp.setSaldoAfectado(rs.getDouble("saldo_afectado"));
		sapp.setSaldoAplicado(rs.getDouble("saldo_aplicado"));
		sapp.setSaldo(rs.getDouble("saldo"));
		sapp.setTotalAplicado(rs.getDouble("total_aplicado"));
		sapp.setTipoOperacion(TipoOperacionEnum.fromValor(rs.getInt("tipo_operacion")));
		sapp.setPeriodo(PeriodoEnum.fromValor(rs.getInt("periodo")));
		sapp.setTasa(rs.getDouble("tasa"));
		sapp.setFechaIngreso(rs.getDate("fecha_ingreso"));
		sapp.setFechaVencimiento(rs.getDate("fecha_vencimiento"));
		sapp.setFechaLimite(rs.getDate("fecha_limite"));
		sapp.setFechaPresentacion(rs.getDate("fecha_presentacion"));
		sapp.setFechaFinal(rs.getDate("fecha_final"));
		sapp.setTieneEspecificidad(rs.getBoolean("tiene_especificidad"));
		sapp.setTieneDocumentacion(rs.getBoolean("tiene_documentacion"));
		sapp.setTieneProrrogas(rs.getBoolean("tiene_prorrogas"));
		sapp.setPlazo(PlazoEnum.fromValor(rs.getInt("plazo")));
		sapp.setInformadoBcra(rs.getBoolean("informado_bcra"));
		sapp.setFilial(rs.getLong("filial"));
		sapp.setFilialSocio(rs.getLong("filial_socio"));
		return sapp;
	}

	/**
	 * The secuencia column becomes the afectacion's id, which Chequeo matches against the
	 * requested ids and afectarOaplicar writes back as nro_afectacion.
	 */
	private static AfectacionDto afectacion(ResultSet rs) throws SQLException {
		AfectacionDto a = new AfectacionDto(rs.getLong("sapp_id"), rs.getString("embarque"), rs.getDouble("importe_fob"),
				rs.getDouble("importe_flete"), rs.getInt("banco"), rs.getDate("fecha_afectacion"),
				rs.getDate("fecha_cumplido"));
		a.setId(rs.getLong("secuencia"));
		a.setImporteOtros(rs.getDouble("importe_otros"));
		a.setSaldoPermisoEmbarque(rs.getDouble("saldo_permiso"));
		a.setEnPlazo(rs.getBoolean("en_plazo"));
		a.setCondVenta(rs.getString("cond_venta"));
		a.setAfecta(rs.getString("afecta"));
		a.setNroAplicacion(rs.getInt("nro_aplicacion"));
		return a;
	}

	/**
	 * Same shape as afectacion; its secuencia id is what afectarOaplicar takes the maximum of when
	 * numbering new aplicaciones.
	 */
	private static AplicacionDto aplicacion(ResultSet rs) throws SQLException {
		AplicacionDto a = new AplicacionDto(rs.getLong("sapp_id"), rs.getString("embarque"), rs.getDouble("importe_fob"),
				rs.getDouble("importe_flete"), rs.getInt("banco"), rs.getBoolean("presento_c3602"),
				rs.getDate("fecha_cumplido"), rs.getDate("fecha_afectacion"), rs.getDate("fecha_aplicacion"));
		a.setId(rs.getLong("secuencia"));
		a.setImporteOtros(rs.getDouble("importe_otros"));
		a.setSaldoPermisoEmbarque(rs.getDouble("saldo_permiso"));
		a.setEnPlazo(rs.getBoolean("en_plazo"));
		a.setCondVenta(rs.getString("cond_venta"));
		a.setNroAutorizacionBcra(rs.getString("nro_autorizacion_bcra"));
		a.setCidFob(rs.getDouble("cid_fob"));
		a.setCidFle(rs.getDouble("cid_fle"));
		a.setForma(FormaEnum.fromValor(rs.getInt("forma")));
		a.setNroAfectacion(rs.getInt("nro_afectacion"));
		return a;
	}
}
