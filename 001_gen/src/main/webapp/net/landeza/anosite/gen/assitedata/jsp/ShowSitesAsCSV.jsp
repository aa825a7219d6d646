<%@ page contentType="text/csv; charset=UTF-8" %><jsp:include page="/WEB-INF/inc/export-csv.jsp"><jsp:param name="list" value="sitesCSV"/>
<jsp:param name="columns" value="id,name,titleEN,subtitleEN,keywordsEN,descriptionEN,startpage,searchpage,languageselector,headerBackground,siteLogo"/></jsp:include>
