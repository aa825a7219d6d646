<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASResourceDataPdfTemplateForm"/><jsp:param name="fields" value="name,showPageNumbers:check,applyBackgroundStyles:check,headerTemplateEN:area,headerMargin,footerTemplateEN:area,footerMargin,contentTemplateEN:area"/>
<jsp:param name="prefix" value="asresourcedataPdfTemplate"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,LinksToMe,Transfer"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
