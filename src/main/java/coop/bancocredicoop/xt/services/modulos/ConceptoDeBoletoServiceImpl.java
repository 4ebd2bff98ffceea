/*
 * Reads conceptos de boleto from concepto_de_boleto: one by id, all of them, or only those flagged
 * for purchase or sale tickets, in id order. Each row is mapped by concepto. get throws a
 * ServiceException naming the concepto when no row has that id.
 */
package coop.bancocredicoop.xt.services.modulos;

import coop.bancocredicoop.xt.dtos.modulos.ConceptoDeBoletoDto;
import coop.bancocredicoop.xt.services.JdbcService;
import coop.bancocredicoop.xt.services.ServiceException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

public class ConceptoDeBoletoServiceImpl extends JdbcService implements ConceptoDeBoletoService {
	/**
	 * Ends in a space so a WHERE or ORDER BY can follow.
	 */
	private static final String SELECT = "SELECT * FROM concepto_de_boleto ";

	public ConceptoDeBoletoServiceImpl(DataSource dataSource) {
		super(dataSource);
	}

	public ConceptoDeBoletoDto get(long pConcepto) throws ServiceException {
		return uno(SELECT + "WHERE id = ?", "el concepto " + pConcepto, ConceptoDeBoletoServiceImpl::concepto,
				pConcepto);
	}

	public List<ConceptoDeBoletoDto> getAll() throws ServiceException {
		return lista(SELECT + "ORDER BY id", ConceptoDeBoletoServiceImpl::concepto);
	}

	public List<ConceptoDeBoletoDto> getAllCompra() throws ServiceException {
		// The boolean column is itself the condition, so only rows with boleto_de_compra true are
		// returned; rows where it is NULL are left out as well.
		return lista(SELECT + "WHERE boleto_de_compra ORDER BY id", ConceptoDeBoletoServiceImpl::concepto);
	}

	public List<ConceptoDeBoletoDto> getAllVenta() throws ServiceException {
		return lista(SELECT + "WHERE boleto_de_venta ORDER BY id", ConceptoDeBoletoServiceImpl::concepto);
	}

	/**
	 * Every flag and code is read by its column name; numeric NULLs read as 0 and boolean NULLs as
	 * false.
	 */
	private static ConceptoDeBoletoDto concepto(ResultSet rs) throws SQLException {
		ConceptoDeBoletoDto concepto = new ConceptoDeBoletoDto();
		concepto.setId(rs.getLong("id"));
		concepto.setNombre(rs.getString("nombre"));
		concepto.setDescripcionBCRA(rs.getString("descripcion_bcra"));
		concepto.setBoletoDeCompra(rs.getBoolean("boleto_de_compra"));
		concepto.setBoletoDeVenta(rs.getBoolean("boleto_de_venta"));
		concepto.setComunicacion_A_4377(rs.getBoolean("comunicacion_a_4377"));
		concepto.setProhibitivo(rs.getBoolean("prohibitivo"));
		concepto.setComunicacion_A_4940(rs.getBoolean("comunicacion_a_4940"));
		concepto.setConsultaCOC(rs.getBoolean("consulta_coc"));
		concepto.setImpuestoALasGanancias(rs.getBoolean("impuesto_a_las_ganancias"));
		concepto.setCodigoReferencia(rs.getInt("codigo_referencia"));
		concepto.setConcepto_de_la_Mesa(rs.getBoolean("concepto_de_la_mesa"));
		concepto.setAdmitidoParaOPCAM(rs.getBoolean("admitido_para_opcam"));
		concepto.setPautaLiqImpGanancias(rs.getInt("pauta_liq_imp_ganancias"));
		return concepto;
	}
}
