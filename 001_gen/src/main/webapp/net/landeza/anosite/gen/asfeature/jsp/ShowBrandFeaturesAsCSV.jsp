<%@ page contentType="text/csv; charset=UTF-8" %><jsp:include page="/WEB-INF/inc/export-csv.jsp"><jsp:param name="list" value="brandfeaturesCSV"/>
<jsp:param name="columns" value="id,name,enabled,activeInProduction,obsolete,accessOperation,brands,guards,description"/></jsp:include>
